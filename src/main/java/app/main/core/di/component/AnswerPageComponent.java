package app.main.core.di.component;

import app.di.module2.AppProvidesModule;
import app.mvp.contract.AnswerPageContract;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Answer page component: the app-wide objects come from MVPArms' AppComponent, the model and the
 * shared caches from AppProvidesModule, and the view is bound by the builder.
 */
@ActivityScope
@Component(modules = AppProvidesModule.class, dependencies = AppComponent.class)
public interface AnswerPageComponent {
    void inject(AnswerPageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AnswerPageComponent.Builder view(AnswerPageContract.AnswerPageView view);

        AnswerPageComponent.Builder appComponent(AppComponent appComponent);

        AnswerPageComponent build();
    }
}
