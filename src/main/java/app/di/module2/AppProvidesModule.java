/*
 * Tells Dagger how to supply the answer-page model, a cache, a disposable container, a permission
 * manager and a user session. The four static @Provides methods are what ConfigFactory,
 * CompositeDisposableFactory, RepositoryFactory and DatabaseFactory in this package call.
 */
package app.di.module2;

import app.mvp.contract.AnswerPageContract.AnswerPagePresenter2;

import com.norvetec.baodian.mvp.model.AnswerPageModel;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public abstract class AppProvidesModule {

    /**
     * Any injection site asking for AnswerPagePresenter2 receives the injected AnswerPageModel
     * itself, with no wrapper.
     */
    @Binds
    public abstract AnswerPagePresenter2 provideAnswerPagePresenter(AnswerPageModel answerPageModel);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static ACache provideConfig() {
        return ACache.getInstance();
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static CompositeDisposable provideCompositeDisposable() {
        // Each call builds a new container; under @ActivityScope a scoped component keeps and
        // reuses the first one.
        return new CompositeDisposable();
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static FpPermissionManager provideRepository() {
        return FpPermissionManager.getInstance();
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    public static UserSession provideLocalStore() {
        return UserSession.getInstance();
    }
}
