/*
 * Dagger singleton component over UtilModule that member-injects the app's presenters, models,
 * activities, adapters, fragments and view models. Each inject overload fills the @Inject fields
 * of one concrete class from UtilModule's bindings. A class is injected only when something calls
 * inject with a reference statically typed as that class. Scoped objects live per component
 * instance, so they are not shared with AppComponent, which is a separate component even though it
 * is also @Singleton.
 */
package app.di.component2

import app.di.module2.UtilModule
import app.presenter.AgreementPresenter
import app.presenter.ChapterPresenter
import app.presenter.ContactServiceListPresenter
import app.presenter.MainPresenter
import app.presenter.OneSimulationPresenter
import app.presenter.QuestionPresenter
import app.presenter.RegisterExamDataPresenter
import app.presenter.TypeJobPresenter
import app.presenter.ExamCategoryDataPresenter
import app.mirinia.FunctionPointPresenter
import app.mirinia.MainFunctionPointPresenter
import app.mirinia.MainPresenter as MiriNiaMainPresenter
import app.ui.callback2.ChapterFragment
import app.ui.callback2.ShareDialogPresenter
import com.norvetec.baodian.mvp.model.PictureListModel
import com.norvetec.baodian.mvp.model.SeizeSixtyModel
import com.norvetec.baodian.mvp.presenter.SimulationExamPresenter
import com.norvetec.baodian.mvp.presenter.SprintPackagePresenter
import com.norvetec.baodian.mvp.ui.activity.CourseDetailsActivity
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity
import com.norvetec.baodian.mvp.ui.activity.MainTwoActivity
import com.norvetec.baodian.mvp.ui.activity.OfflineVideoPlayActivity
import com.norvetec.baodian.mvp.ui.activity.OneSimulationActivity
import com.norvetec.baodian.mvp.ui.activity.PictureListActivity
import com.norvetec.baodian.mvp.ui.activity.TextActivity
import com.norvetec.baodian.mvp.ui.activity.TextJavaActivity
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity
import com.norvetec.baodian.mvp.ui.adapter.ResultCardListAdapter
import com.norvetec.baodian.mvp.ui.adapter.SeizeSixtyFourAdapter
import com.norvetec.baodian.mvp.ui.fragment.CourseFragment
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment
import com.norvetec.baodian.mvp.ui.fragment.HomeTwoFragment
import com.norvetec.baodian.mvp.ui.fragment.LearnFragment
import com.norvetec.baodian.mvp.ui.fragment.MyFragment
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import com.norvetec.baodian.mvp.viewmodel.OfflineVideoPlayViewModel
import com.norvetec.baodian.mvp.viewmodel.SeizeSixtyTwoViewModel
import com.norvetec.baodian.mvp.viewmodel.VideoInfoListViewModel
import com.norvetec.baodian.mvp.viewmodel.VideoManagementViewModel
import com.fenvatec.ksbao.modulefour.view.SimulationListActivity
import com.fenvatec.ksbao.moduleseven.view.SelectSubjectActivity
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationListViewModel
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationOneViewModel
import com.fenvatec.ksbao.modulethree.view.WebViewActivity
import com.norvetec.baodian.mvp.ui.activity.GuideActivity
import com.norvetec.baodian.mvp.ui.activity.SystemPermissionsActivity
import com.fenvatec.ksbao.modulefive.view.ShippingAddressActivity
import com.fenvatec.ksbao.moduleseven.view.SearchClassActivity
import com.fenvatec.ksbao.moduleseven.view.SubjectDetailsActivity
import com.fenvatec.ksbao.modulesix.view.FractionThreeActivity
import com.fenvatec.ksbao.modulesix.view.SixtyFractionActivity
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(UtilModule::class))
interface UiComponent {

    fun inject(contact: MainPresenter)

    fun inject(contact: TypeJobPresenter)

    fun inject(contact: OneSimulationPresenter)

    fun inject(contact: ContactServiceListPresenter)

    fun inject(contact: ChapterPresenter)

    fun inject(contact: RegisterExamDataPresenter)

    fun inject(contact: QuestionPresenter)

    fun inject(contact: ExamCategoryDataPresenter)

    fun inject(contact: AgreementPresenter)

    fun inject(presenter: ChapterFragment)

    fun inject(presenter: ShareDialogPresenter)

    fun inject(contact: FunctionPointPresenter)

    fun inject(contact: MainFunctionPointPresenter)

    fun inject(contact: MiriNiaMainPresenter)

    /**
     * Plain model classes are injected the same way, so their fields come from UtilModule only
     * once inject has been called on that model instance.
     */
    fun inject(model: PictureListModel)

    fun inject(presenter: SeizeSixtyModel)

    fun inject(presenter: SimulationExamPresenter)

    fun inject(presenter: SprintPackagePresenter)

    /**
     * The Android framework, not Dagger, creates activities, so their fields can only be filled
     * through these member-injection methods, and inject must run before any injected field is
     * read.
     */
    fun inject(activity: CourseDetailsActivity)

    fun inject(activity: CurrencyListActivity)

    fun inject(activity: MainTwoActivity)

    fun inject(activity: OfflineVideoPlayActivity)

    fun inject(activity: OneSimulationActivity)

    fun inject(activity: PictureListActivity)

    fun inject(activity: TextActivity)

    fun inject(activity: TextJavaActivity)

    fun inject(activity: VideoInfoListActivity)

    fun inject(activity: VideoManagementActivity)

    fun inject(activity: VideoPlayerActivity)

    fun inject(activity: WebViewActivity)

    fun inject(activity: GuideActivity)

    fun inject(activity: SystemPermissionsActivity)

    fun inject(activity: ShippingAddressActivity)

    fun inject(activity: SearchClassActivity)

    fun inject(activity: SubjectDetailsActivity)

    fun inject(activity: FractionThreeActivity)

    fun inject(activity: SixtyFractionActivity)

    fun inject(activity: SimulationListActivity)

    fun inject(activity: SelectSubjectActivity)

    /**
     * Adapters follow the same rule: an injected field stays unset on an adapter instance until
     * inject has been called on it.
     */
    fun inject(adapter: ResultCardListAdapter)

    fun inject(adapter: SeizeSixtyFourAdapter)

    fun inject(fragment: CourseFragment)

    fun inject(fragment: HomeFragment)

    fun inject(fragment: HomeTwoFragment)

    fun inject(fragment: LearnFragment)

    fun inject(fragment: MyFragment)

    fun inject(fragment: QuestionFragment)

    /**
     * View models are injected here rather than constructed by Dagger, so each view model instance
     * needs an inject call before its injected fields are used.
     */
    fun inject(viewModel: CurrencyListViewModel)

    fun inject(viewModel: MainTwoViewModel)

    fun inject(viewModel: MainViewModel)

    fun inject(viewModel: OfflineVideoPlayViewModel)

    fun inject(viewModel: SeizeSixtyTwoViewModel)

    fun inject(viewModel: VideoInfoListViewModel)

    fun inject(viewModel: VideoManagementViewModel)

    fun inject(viewModel: SimulationListViewModel)

    fun inject(viewModel: SimulationOneViewModel)
}
