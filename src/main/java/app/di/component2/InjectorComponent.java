/*
 * Creates a UserSession, an FpPermissionManager and an ACache from one UtilModule and hands them
 * to screens, presenters, models, view models and adapters through one inject overload per target
 * type. create() or Builder.build() calls the constructor, whose initialize step wraps each module
 * factory in DoubleCheck.provider, so each of the three objects is made at most once per component
 * and then shared by every injection. Most public overloads delegate to a private helper that
 * calls a static injector class, while some assign the target's fields directly. Helpers either
 * pass the objects at once through get() or pass DoubleCheck.lazy wrappers that resolve on first
 * use. Where all three are passed, the order is UserSession, FpPermissionManager, ACache, whatever
 * the setter names say, and some targets receive only one of them.
 */
package app.di.component2;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;
import app.di.module2.ProvideConfigFactory;
import app.di.module2.ProvideLocalStoreFactory;
import app.di.module2.ProvideRepositoryFactory;
import app.di.module2.UtilModule;
import app.mirinia.BaseViewModelInjector;
import app.mirinia.FunctionPointPresenter;
import app.mirinia.MainFunctionPointPresenter;
import app.client.core.funpoint.MainFunctionPointPresenterMembersInjector;
import app.presenter.MainPresenter_MembersInjector;
import app.presenter.AgreementPresenter;
import app.presenter.ChapterPresenter;
import app.presenter.ChapterPresenterInjector;
import app.presenter.ContactServiceMembersInjector;
import app.presenter.ContactServiceListPresenter;
import app.presenter.MainPresenter;
import app.mirinia.MainPresenterMembersInjector;
import app.presenter.ModelMembersInjector;
import app.presenter.OneSimulationPresenter;
import app.presenter.PictureListModelInjector;
import app.presenter.QuestionPresenterMembersInjector;
import app.presenter.QuestionPresenter;
import app.presenter.SeizeSixtyModelMembersInjector;
import app.presenter.RegisterExamDataPresenter;
import app.presenter.PresenterMembersInjector;
import app.presenter.TypeJobPresenter;
import app.presenter.ExamCategoryDataPresenter;
import app.presenter.ExamCategoryDataPresenterMembersInjector;
import app.presenter.ProvidedMembersInjector;
import app.presenter.UserFetcher_Factory;
import app.ui.callback2.ChapterFragment;
import app.ui.callback2.ChapterFragmentMembersInjector;
import app.ui.callback2.ShareDialogPresenter;
import app.ui.callback2.SimulationPresenterInjector;
import app.ui.callback2.SprintPackagePresenterMembersInjector;
import app.ui.listener2.CourseDetailsMembersInjector;
import app.client.core.mvp.ui.activity.CurrencyListActivityMembersInjector;
import app.ui.listener2.MainTwoActivityInjector;
import app.ui.listener2.OfflineVideoPlayActivity_MembersInjector;
import app.ui.listener2.OneSimulationActivityMembersInjector;
import app.ui.listener2.PictureListMembersInjector;
import app.client.core.mvp.ui.activity.VideoInfoListActivityMembersInjector;
import app.client.core.mvp.ui.activity.VideoManagementActivityMembersInjector;
import app.chapter.adapter.SeizeSixtyFourAdapterFactory;
import app.course.click.CourseFragmentMembersInjector;
import app.course.click.HomeFragmentMembersInjector;
import app.course.click.HomeTwoFragmentMembersInjector;
import app.course.click.LearnFragmentMembersInjector;
import app.course.click.MyFragmentMembersInjector;
import app.course.click.QuestionFragmentMembersInjector;
import app.main.rx.CurrencyListViewModelInjector;
import app.main.rx.MainTwoViewModelInjector;
import app.main.rx.MainViewModelInjector;
import app.main.rx.OfflineVideoPlayViewModelInjector;
import app.main.rx.SeizeSixtyTwoViewModelInjector;
import app.main.rx.VideoInfoListViewModelInjector;
import app.main.rx.VideoManagementViewModelInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.norvetec.baodian.mvp.model.PictureListModel;
import com.norvetec.baodian.mvp.model.SeizeSixtyModel;
import com.norvetec.baodian.mvp.presenter.SimulationExamPresenter;
import com.norvetec.baodian.mvp.presenter.SprintPackagePresenter;
import com.norvetec.baodian.mvp.ui.activity.CourseDetailsActivity;
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity;
import com.norvetec.baodian.mvp.ui.activity.MainTwoActivity;
import com.norvetec.baodian.mvp.ui.activity.OfflineVideoPlayActivity;
import com.norvetec.baodian.mvp.ui.activity.OneSimulationActivity;
import com.norvetec.baodian.mvp.ui.activity.PictureListActivity;
import com.norvetec.baodian.mvp.ui.activity.TextActivity;
import com.norvetec.baodian.mvp.ui.activity.TextJavaActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.adapter.ResultCardListAdapter;
import com.norvetec.baodian.mvp.ui.adapter.SeizeSixtyFourAdapter;
import com.norvetec.baodian.mvp.ui.fragment.CourseFragment;
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment;
import com.norvetec.baodian.mvp.ui.fragment.HomeTwoFragment;
import com.norvetec.baodian.mvp.ui.fragment.LearnFragment;
import com.norvetec.baodian.mvp.ui.fragment.MyFragment;
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment;
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel;
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel;
import com.norvetec.baodian.mvp.viewmodel.MainViewModel;
import com.norvetec.baodian.mvp.viewmodel.OfflineVideoPlayViewModel;
import com.norvetec.baodian.mvp.viewmodel.SeizeSixtyTwoViewModel;
import com.norvetec.baodian.mvp.viewmodel.VideoInfoListViewModel;
import com.norvetec.baodian.mvp.viewmodel.VideoManagementViewModel;
import com.fenvatec.ksbao.modulefour.view.SimulationListActivity;
import com.fenvatec.ksbao.moduleseven.view.SelectSubjectActivity;
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationListViewModel;
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationOneViewModel;
import app.simulation.viewmodel.SimulationListViewModelMembersInjector;
import app.simulation.viewmodel.SimulationOneViewModelMembersInjector;
import com.fenvatec.ksbao.modulethree.view.WebViewActivity;
import com.norvetec.baodian.mvp.ui.activity.GuideActivity;
import com.norvetec.baodian.mvp.ui.activity.SystemPermissionsActivity;
import com.fenvatec.ksbao.modulefive.view.ShippingAddressActivity;
import com.fenvatec.ksbao.moduleseven.view.SearchClassActivity;
import com.fenvatec.ksbao.moduleseven.view.SubjectDetailsActivity;
import com.fenvatec.ksbao.modulesix.view.FractionThreeActivity;
import com.fenvatec.ksbao.modulesix.view.SixtyFractionActivity;

import javax.inject.Provider;

/**
 * 依赖注入组件<br>
 * <br>
 */
public final class InjectorComponent implements UiComponent {

    /**
     * Provides the UserSession, despite the field name. It is assigned only in initialize, so it
     * is null until the constructor has run. Helpers read the field on every call rather than
     * keeping a copy, so because it is public and non-final, whatever it holds at inject time is
     * what the target gets.
     */
    public Provider<UserSession> modelProvider;
    /**
     * Provides the FpPermissionManager. It is the second value in every helper that sets all three
     * members, and it is the only one that QuestionFragment receives.
     */
    public Provider<FpPermissionManager> repositoryProvider;
    /**
     * Provides the ACache. It is passed last wherever a target gets all three objects, and it is
     * never read by the view-model paths that set only a repository.
     */
    public Provider<ACache> dataProvider;

    /**
     * Shortcut for a component built on the default module. builder() starts with no module, so
     * build() creates a fresh UtilModule. Each call returns a new component with its own set of
     * DoubleCheck wrappers, so objects cached by one component are not handed out by another
     * through these providers.
     */
    public static UiComponent create() {
        return builder().build();
    }

    /**
     * Returns a new Builder on each call, so a module set on one builder never carries over to the
     * next.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Public, so code can construct the component directly and skip the builder's null fallback.
     * The module is only passed into initialize and is not kept as a field of the component.
     */
    public InjectorComponent(UtilModule utilModule) {
        // initialize has to finish before any inject overload runs, because every helper
        // dereferences the three provider fields. Running it inside the constructor means any
        // constructed component is ready to inject.
        initialize(utilModule);
    }

    // 初始化，用于依赖注入实现类的初始化的依赖注入
    @SuppressWarnings("unchecked")
    private void initialize(final UtilModule utilModule) {
        // All three factories are created from the same utilModule, so one module instance backs
        // the UserSession (ProvideLocalStoreFactory), the FpPermissionManager
        // (ProvideRepositoryFactory) and the ACache (ProvideConfigFactory). The field names do not
        // match these types: go by the generic type. Each factory is wrapped by DoubleCheck.provider once per
        // component, and every inject helper reuses these same wrapped objects rather than
        // building new ones.
        this.modelProvider = DoubleCheck.provider(ProvideLocalStoreFactory.create(utilModule));
        // Each factory receives only utilModule, so none of the three providers depends on another
        // here, and swapping these assignments would not change which objects are built.
        this.repositoryProvider = DoubleCheck.provider(ProvideRepositoryFactory.create(utilModule));
        // DoubleCheck.provider memoizes its factory. The first get() calls the factory under a
        // lock and caches the result, and every later get(), from any helper or thread, returns
        // that same object. For example, injecting HomeFragment and then MyFragment gives both
        // fragments one and the same ACache.
        this.dataProvider = DoubleCheck.provider(ProvideConfigFactory.create(utilModule));
    }

    /**
     * Eager style: get() runs on each shared provider now, so the first injection through here
     * builds any of the three objects not yet created. If a factory throws, the exception surfaces
     * inside this inject call instead of later in the activity.
     */
    private OneSimulationActivity injectOneSimulationActivity(OneSimulationActivity instance) {
        OneSimulationActivityMembersInjector.injectUserInfoCache(instance, modelProvider.get());
        OneSimulationActivityMembersInjector.injectFunctionPointUtil(instance, repositoryProvider.get());
        OneSimulationActivityMembersInjector.injectACache(instance, dataProvider.get());
        return instance;
    }

    private PictureListActivity injectPictureListActivity(PictureListActivity instance) {
        // This helper does not call get() itself. The target receives what DoubleCheck.lazy builds from each
        // shared provider. The same style is used for SimulationExamPresenter,
        // SprintPackagePresenter, ExamCategoryDataPresenter, ChapterPresenter, ContactServiceListPresenter,
        // PictureListModel, CourseDetailsActivity, AnswerPagePresenter2, MainFunctionPresenter,
        // TypeJobPresenter, RegisterExamDataPresenter and SeizeSixtyFourAdapter. The argument order is
        // still UserSession, FpPermissionManager, ACache.
        PictureListMembersInjector.injectPresenter(instance,
                DoubleCheck.lazy(modelProvider));
        // A lazy made over a provider that is already memoized still resolves to that provider's
        // one cached object. A lazy and a direct get() from the same component therefore hand out
        // the same instance, and only the moment of creation differs.
        PictureListMembersInjector.injectModel(instance,
                DoubleCheck.lazy(repositoryProvider));
        // Until the activity calls get() on this lazy, no ACache is built on its behalf. One may
        // still exist already if an eager helper ran first.
        PictureListMembersInjector.injectHelper(instance, DoubleCheck.lazy(dataProvider));
        return instance;
    }


    @Override
    public void inject(OneSimulationActivity target){
        // Each public overload delegates to the matching private helper and drops the returned
        // reference, because the helper changes the target in place.
        injectOneSimulationActivity(target);
    }

    @Override
    public void inject(VideoPlayerActivity videoPlayerActivity) {

    }


    @Override
    public void inject(VideoManagementActivity videoManagementActivity) {
        injectVideoManagementActivity(videoManagementActivity);
    }

    @Override
    public void inject(CourseDetailsActivity courseDetailsActivity) {
        injectCourseDetailsActivity(courseDetailsActivity);
    }


    @Override
    public void inject(CurrencyListActivity currencyListActivity) {
        injectCurrencyListActivity(currencyListActivity);
    }

    @Override
    public void inject(MainTwoActivity mainTwoActivity) {
        injectMainTwoActivity(mainTwoActivity);
    }



    @Override
    public void inject(OfflineVideoPlayActivity offlineVideoPlayActivity) {
        injectOfflineVideoPlayActivity(offlineVideoPlayActivity);
    }

    @Override
    public void inject(TextActivity textActivity) {

    }

    @Override
    public void inject(TextJavaActivity target) {

    }


    @Override
    public void inject(VideoInfoListActivity videoInfoListActivity) {
        injectVideoInfoListActivity(videoInfoListActivity);
    }

    @Override
    public void inject(PictureListActivity target){
        injectPictureListActivity(target);
    }

    @Override
    public void inject(SimulationExamPresenter target){
        injectSimulationExamPresenter(target);
    }

    /**
     * Position decides the value, not the setter name: setDataLazy gets the UserSession lazy,
     * setRepoLazy the FpPermissionManager lazy and setApiLazy the ACache lazy.
     */
    private SimulationExamPresenter injectSimulationExamPresenter(SimulationExamPresenter instance) {
        SimulationPresenterInjector.setDataLazy(instance,
                DoubleCheck.lazy(modelProvider));
        SimulationPresenterInjector.setRepoLazy(instance,
                DoubleCheck.lazy(repositoryProvider));
        SimulationPresenterInjector.setApiLazy(instance, DoubleCheck.lazy(dataProvider));
        return instance;
    }


    @Override
    public void inject(SprintPackagePresenter target){
        injectSprintPackagePresenter(target);
    }
    @Override
    public void inject(AgreementPresenter target) {
        injectAgreementPresenter(target);
    }
    @Override
    public void inject(OneSimulationPresenter target){
        injectOneSimulationPresenter(target);
    }
    /**
     * injectModel receives the UserSession lazy, injectData the FpPermissionManager lazy and
     * injectCache the ACache lazy, matching the three fields in declaration order.
     */
    private SprintPackagePresenter injectSprintPackagePresenter(SprintPackagePresenter instance) {
        SprintPackagePresenterMembersInjector.injectModel(instance, DoubleCheck.lazy(modelProvider));
        SprintPackagePresenterMembersInjector.injectData(instance, DoubleCheck.lazy(repositoryProvider));
        SprintPackagePresenterMembersInjector.injectCache(instance, DoubleCheck.lazy(dataProvider));
        return instance;
    }

    @Override
    public void inject(SeizeSixtyModel target){
        injectSeizeSixtyModel(target);
    }

    @Override
    public void inject(QuestionPresenter target){
        injectQuestionPresenter(target);
    }
    @Override
    public void inject(SeizeSixtyTwoViewModel target){
        injectSeizeSixtyTwoViewModel(target);
    }
    /**
     * AgreementPresenter is filled eagerly through the static methods of UserFetcher_Factory, each
     * taking the presenter as its first argument. injectDataSource gets the UserSession,
     * injectHttp the FpPermissionManager and injectPrefs the ACache.
     */
    private AgreementPresenter injectAgreementPresenter(AgreementPresenter instance) {
        UserFetcher_Factory.injectDataSource(instance, modelProvider.get());
        UserFetcher_Factory.injectHttp(instance, repositoryProvider.get());
        UserFetcher_Factory.injectPrefs(instance, dataProvider.get());
        return instance;
    }
    @Override
    public void inject(ExamCategoryDataPresenter target){
        injectExamCategoryDataPresenter(target);
    }
    @Override
    public void inject(ChapterPresenter target){
        injectChapterPresenter(target);
    }
    @Override
    public void inject(ContactServiceListPresenter target){
        injectContactServiceListPresenter(target);
    }
    /**
     * OneSimulationPresenter goes through ModelMembersInjector with direct instances.
     * injectAppInfo receives the FpPermissionManager, not an application-level object built here.
     */
    private OneSimulationPresenter injectOneSimulationPresenter(OneSimulationPresenter instance) {
        ModelMembersInjector.injectUserInfo(instance, modelProvider.get());
        ModelMembersInjector.injectAppInfo(instance, repositoryProvider.get());
        ModelMembersInjector.injectCache(instance, dataProvider.get());
        return instance;
    }
    @Override
    public void inject(PictureListModel target){
        injectPictureListModel(target);
    }
    @Override
    public void inject(ChapterFragment target){
        injectChapterFragment(target);
    }
    /**
     * The same eager three-value order as QuestionPresenter: injectUserInfo gets the UserSession,
     * injectHelper the FpPermissionManager and injectPrefs the ACache.
     */
    private SeizeSixtyModel injectSeizeSixtyModel(SeizeSixtyModel instance) {
        SeizeSixtyModelMembersInjector.injectUserInfo(instance, modelProvider.get());
        SeizeSixtyModelMembersInjector.injectHelper(instance, repositoryProvider.get());
        SeizeSixtyModelMembersInjector.injectPrefs(instance, dataProvider.get());
        return instance;
    }

    /**
     * The parameter is written with its full package because the bare name MainPresenter in this
     * file means app.presenter.MainPresenter through the import. The two types yield separate
     * overloads: this one routes to injectMainFunctionPresenter, the other to injectMainPresenter.
     */
    @Override
    public void inject(app.mirinia.MainPresenter target){
        injectMainFunctionPresenter(target);
    }
    @Override
    public void inject(TypeJobPresenter target){
        injectTypeJobPresenter(target);
    }
    @Override
    public void inject(RegisterExamDataPresenter target){
        injectRegisterExamDataPresenter(target);
    }
    /**
     * Eager injection, so a presenter injected here forces creation of all three shared objects if
     * no earlier injection built them.
     */
    private QuestionPresenter injectQuestionPresenter(QuestionPresenter instance) {
        QuestionPresenterMembersInjector.injectUserInfo(instance, modelProvider.get());
        QuestionPresenterMembersInjector.injectHelper(instance, repositoryProvider.get());
        QuestionPresenterMembersInjector.injectPrefs(instance, dataProvider.get());
        return instance;
    }

    @Override
    public void inject(SeizeSixtyFourAdapter target){
        injectSeizeSixtyFourAdapter(target);
    }
    @Override
    public void inject(ShareDialogPresenter target){

    }
    @Override
    public void inject(ResultCardListAdapter target){

    }
    @Override
    public void inject(MainTwoViewModel target){
        injectMainTwoViewModel(target);
    }
    /**
     * The setter names do not match the values: injectRepository receives the UserSession,
     * injectCache the FpPermissionManager and injectService the ACache. The same mapping holds for
     * MainTwoViewModelInjector, MainViewModelInjector and BaseViewModelInjector below.
     */
    private SeizeSixtyTwoViewModel injectSeizeSixtyTwoViewModel(SeizeSixtyTwoViewModel instance) {
        SeizeSixtyTwoViewModelInjector.injectRepository(instance, modelProvider.get());
        SeizeSixtyTwoViewModelInjector.injectCache(instance, repositoryProvider.get());
        SeizeSixtyTwoViewModelInjector.injectService(instance, dataProvider.get());
        return instance;
    }

    @Override
    public void inject(HomeTwoFragment target){
        injectHomeTwoFragment(target);
    }
    @Override
    public void inject(QuestionFragment target){
        injectQuestionFragment(target);
    }
    @Override
    public void inject(LearnFragment target){
        injectLearnFragment(target);
    }
    /**
     * Although the setters are named set...Provider, each receives a Lazy made by
     * DoubleCheck.lazy, in the usual order of UserSession, FpPermissionManager, ACache.
     */
    private ExamCategoryDataPresenter injectExamCategoryDataPresenter(ExamCategoryDataPresenter instance) {
        ExamCategoryDataPresenterMembersInjector.setUserInfoProvider(instance, DoubleCheck.lazy(modelProvider));
        ExamCategoryDataPresenterMembersInjector.setHelperProvider(instance, DoubleCheck.lazy(repositoryProvider));
        ExamCategoryDataPresenterMembersInjector.setPrefsProvider(instance, DoubleCheck.lazy(dataProvider));
        return instance;
    }

    @Override
    public void inject(FunctionPointPresenter target){
        injectFunctionPointPresenter(target);
    }
    @Override
    public void inject(MyFragment target){
        injectMyFragment(target);
    }
    @Override
    public void inject(MainPresenter target){
        injectMainPresenter(target);
    }
    /**
     * injectUser takes the UserSession lazy, injectCache the FpPermissionManager lazy and
     * injectApi the ACache lazy.
     */
    private ChapterPresenter injectChapterPresenter(ChapterPresenter instance) {
        ChapterPresenterInjector.injectUser(instance, DoubleCheck.lazy(modelProvider));
        ChapterPresenterInjector.injectCache(instance, DoubleCheck.lazy(repositoryProvider));
        ChapterPresenterInjector.injectApi(instance, DoubleCheck.lazy(dataProvider));
        return instance;
    }

    @Override
    public void inject(MainViewModel target){
        injectMainViewModel(target);
    }
    @Override
    public void inject(HomeFragment target){
        injectHomeFragment(target);
    }
    @Override
    public void inject(CourseFragment target){
        injectCourseFragment(target);
    }
    /**
     * ContactServiceMembersInjector uses the same setter names as ModelMembersInjector but
     * receives lazies rather than instances, so the presenter must call get() to reach each
     * object.
     */
    private ContactServiceListPresenter injectContactServiceListPresenter(ContactServiceListPresenter instance) {
        ContactServiceMembersInjector.injectUserInfo(instance, DoubleCheck.lazy(modelProvider));
        ContactServiceMembersInjector.injectAppInfo(instance, DoubleCheck.lazy(repositoryProvider));
        ContactServiceMembersInjector.injectCache(instance, DoubleCheck.lazy(dataProvider));
        return instance;
    }

    @Override
    public void inject(MainFunctionPointPresenter target){
        injectMainFunctionPointPresenter(target);
    }

    @Override
    public void inject(OfflineVideoPlayViewModel target){
        injectOfflineVideoPlayViewModel(target);
    }
    private PictureListModel injectPictureListModel(PictureListModel instance) {
        PictureListModelInjector.injectUser(instance, DoubleCheck.lazy(modelProvider));
        PictureListModelInjector.injectCache(instance, DoubleCheck.lazy(repositoryProvider));
        PictureListModelInjector.injectApi(instance, DoubleCheck.lazy(dataProvider));
        return instance;
    }

    @Override
    public void inject(CurrencyListViewModel target){
        injectCurrencyListViewModel(target);
    }

    @Override
    public void inject(VideoManagementViewModel target){
        injectVideoManagementViewModel(target);
    }
    /**
     * CourseDetailsMembersInjector has the same setter names as the PictureList injector and gets
     * the same mapping: injectPresenter the UserSession lazy, injectModel the FpPermissionManager
     * lazy, injectHelper the ACache lazy.
     */
    private CourseDetailsActivity injectCourseDetailsActivity(CourseDetailsActivity instance) {
        CourseDetailsMembersInjector.injectPresenter(instance,
                DoubleCheck.lazy(modelProvider));
        CourseDetailsMembersInjector.injectModel(instance,
                DoubleCheck.lazy(repositoryProvider));
        CourseDetailsMembersInjector.injectHelper(instance, DoubleCheck.lazy(dataProvider));
        return instance;
    }

    @Override
    public void inject(VideoInfoListViewModel target){
        injectVideoInfoListViewModel(target);
    }
    /**
     * injectData receives the UserSession lazy and injectSession the FpPermissionManager lazy, so
     * the setter named for a session does not get the UserSession. injectConfig gets the ACache
     * lazy.
     */
    private ChapterFragment injectChapterFragment(ChapterFragment instance) {
        ChapterFragmentMembersInjector.injectData(instance, DoubleCheck.lazy(modelProvider));
        ChapterFragmentMembersInjector.injectSession(instance, DoubleCheck.lazy(repositoryProvider));
        ChapterFragmentMembersInjector.injectConfig(instance, DoubleCheck.lazy(dataProvider));
        return instance;
    }

    /**
     * The helper's name differs from its type: it fills app.mirinia.MainPresenter through the
     * MainPresenterMembersInjector imported from app.mirinia, with lazies in the usual order.
     */
    private app.mirinia.MainPresenter injectMainFunctionPresenter(app.mirinia.MainPresenter instance) {
        MainPresenterMembersInjector.injectDataRepo(instance, DoubleCheck.lazy(modelProvider));
        MainPresenterMembersInjector.injectCacheRepo(instance, DoubleCheck.lazy(repositoryProvider));
        MainPresenterMembersInjector.injectSettingRepo(instance, DoubleCheck.lazy(dataProvider));
        return instance;
    }

    /**
     * TypeJobPresenter uses ProvidedMembersInjector with lazies. injectAppInfo gets the
     * FpPermissionManager and injectCache the ACache.
     */
    private TypeJobPresenter injectTypeJobPresenter(TypeJobPresenter instance) {
        ProvidedMembersInjector.injectUserInfo(instance, DoubleCheck.lazy(modelProvider));
        ProvidedMembersInjector.injectAppInfo(instance, DoubleCheck.lazy(repositoryProvider));
        ProvidedMembersInjector.injectCache(instance, DoubleCheck.lazy(dataProvider));
        return instance;
    }

    /**
     * injectConfig receives the FpPermissionManager lazy, not the ACache. injectPrefs gets the
     * ACache lazy.
     */
    private RegisterExamDataPresenter injectRegisterExamDataPresenter(RegisterExamDataPresenter instance) {
        PresenterMembersInjector.injectUser(instance, DoubleCheck.lazy(modelProvider));
        PresenterMembersInjector.injectConfig(instance, DoubleCheck.lazy(repositoryProvider));
        PresenterMembersInjector.injectPrefs(instance, DoubleCheck.lazy(dataProvider));
        return instance;
    }

    /**
     * injectRepository gets the UserSession lazy, injectUserConfig the FpPermissionManager lazy
     * and injectSeize the ACache lazy.
     */
    private SeizeSixtyFourAdapter injectSeizeSixtyFourAdapter(SeizeSixtyFourAdapter instance) {
        SeizeSixtyFourAdapterFactory.injectRepository(instance, DoubleCheck.lazy(modelProvider));
        SeizeSixtyFourAdapterFactory.injectUserConfig(instance, DoubleCheck.lazy(repositoryProvider));
        SeizeSixtyFourAdapterFactory.injectSeize(instance, DoubleCheck.lazy(dataProvider));
        return instance;
    }

    /**
     * The First, Second and Third dependency setters map to the three provider fields in
     * declaration order. The same shape is used for the HomeTwo, Learn, My, Home and Course
     * fragments, MainFunctionPointPresenter and the CurrencyList, VideoManagement and
     * VideoInfoList activities.
     */
    private MainTwoActivity injectMainTwoActivity(MainTwoActivity instance) {
        MainTwoActivityInjector.injectFirstDependency(instance, modelProvider.get());
        MainTwoActivityInjector.injectSecondDependency(instance, repositoryProvider.get());
        MainTwoActivityInjector.injectThirdDependency(instance, dataProvider.get());
        return instance;
    }

    private MainTwoViewModel injectMainTwoViewModel(MainTwoViewModel instance) {
        MainTwoViewModelInjector.injectRepository(instance, modelProvider.get());
        MainTwoViewModelInjector.injectCache(instance, repositoryProvider.get());
        MainTwoViewModelInjector.injectService(instance, dataProvider.get());
        return instance;
    }

    private HomeTwoFragment injectHomeTwoFragment(HomeTwoFragment instance) {
        HomeTwoFragmentMembersInjector.injectFirstDependency(instance, modelProvider.get());
        HomeTwoFragmentMembersInjector.injectSecondDependency(instance, repositoryProvider.get());
        HomeTwoFragmentMembersInjector.injectThirdDependency(instance, dataProvider.get());
        return instance;
    }

    /**
     * Only the second setter is called, so this path builds at most the FpPermissionManager. Any
     * UserSession or ACache member of the fragment is not set by this component.
     */
    private QuestionFragment injectQuestionFragment(QuestionFragment instance) {
        QuestionFragmentMembersInjector.injectSecondDependency(instance, repositoryProvider.get());
        return instance;
    }

    private LearnFragment injectLearnFragment(LearnFragment instance) {
        LearnFragmentMembersInjector.injectFirstDependency(instance, modelProvider.get());
        LearnFragmentMembersInjector.injectSecondDependency(instance, repositoryProvider.get());
        LearnFragmentMembersInjector.injectThirdDependency(instance, dataProvider.get());
        return instance;
    }

    /**
     * The parameter is named m here, but the flow matches the other eager helpers:
     * injectRepository gets the UserSession, injectCache the FpPermissionManager and injectService
     * the ACache.
     */
    private FunctionPointPresenter injectFunctionPointPresenter(FunctionPointPresenter m) {
        BaseViewModelInjector.injectRepository(m, modelProvider.get());
        BaseViewModelInjector.injectCache(m, repositoryProvider.get());
        BaseViewModelInjector.injectService(m, dataProvider.get());
        return m;
    }


    private MyFragment injectMyFragment(MyFragment instance) {
        MyFragmentMembersInjector.injectFirstDependency(instance, modelProvider.get());
        MyFragmentMembersInjector.injectSecondDependency(instance, repositoryProvider.get());
        MyFragmentMembersInjector.injectThirdDependency(instance, dataProvider.get());
        return instance;
    }


    /**
     * This is the app.presenter.MainPresenter path. injectLoginInfo receives the UserSession,
     * injectService the FpPermissionManager and injectCache the ACache.
     */
    private MainPresenter injectMainPresenter(MainPresenter instance) {
        MainPresenter_MembersInjector.injectLoginInfo(instance, modelProvider.get());
        MainPresenter_MembersInjector.injectService(instance, repositoryProvider.get());
        MainPresenter_MembersInjector.injectCache(instance, dataProvider.get());
        return instance;
    }


    private MainViewModel injectMainViewModel(MainViewModel instance) {
        MainViewModelInjector.injectRepository(instance, modelProvider.get());
        MainViewModelInjector.injectCache(instance, repositoryProvider.get());
        MainViewModelInjector.injectService(instance, dataProvider.get());
        return instance;
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragmentMembersInjector.injectFirstDependency(instance, modelProvider.get());
        HomeFragmentMembersInjector.injectSecondDependency(instance, repositoryProvider.get());
        HomeFragmentMembersInjector.injectThirdDependency(instance, dataProvider.get());
        return instance;
    }


    private CourseFragment injectCourseFragment(CourseFragment instance) {
        CourseFragmentMembersInjector.injectFirstDependency(instance, modelProvider.get());
        CourseFragmentMembersInjector.injectSecondDependency(instance, repositoryProvider.get());
        CourseFragmentMembersInjector.injectThirdDependency(instance, dataProvider.get());
        return instance;
    }

    /**
     * MainFunctionPointPresenter goes through its own injector, not BaseViewModelInjector, although
     * FunctionPointPresenter does use that one.
     */
    private MainFunctionPointPresenter injectMainFunctionPointPresenter(MainFunctionPointPresenter instance) {
        MainFunctionPointPresenterMembersInjector.injectFirstDependency(instance, modelProvider.get());
        MainFunctionPointPresenterMembersInjector.injectSecondDependency(instance, repositoryProvider.get());
        MainFunctionPointPresenterMembersInjector.injectThirdDependency(instance, dataProvider.get());
        return instance;
    }

    private OfflineVideoPlayActivity injectOfflineVideoPlayActivity(OfflineVideoPlayActivity instance) {
        // The OfflineVideoPlayActivity injector names its first setter injectNamerandmoney. The
        // argument order is unchanged.
        OfflineVideoPlayActivity_MembersInjector.injectNamerandmoney(instance, modelProvider.get());
        OfflineVideoPlayActivity_MembersInjector.injectFunctionPointUtil(instance, repositoryProvider.get());
        OfflineVideoPlayActivity_MembersInjector.injectACache(instance, dataProvider.get());
        return instance;
    }

    /**
     * Only the UserSession is passed, so injecting just this view model never forces creation of
     * the FpPermissionManager or the ACache. The CurrencyList, VideoManagement and VideoInfoList
     * view-model helpers below follow the same single-value shape.
     */
    private OfflineVideoPlayViewModel injectOfflineVideoPlayViewModel(OfflineVideoPlayViewModel instance) {
        OfflineVideoPlayViewModelInjector.injectRepository(instance, modelProvider.get());
        return instance;
    }

    private CurrencyListActivity injectCurrencyListActivity(CurrencyListActivity instance) {
        CurrencyListActivityMembersInjector.injectFirstDependency(instance, modelProvider.get());
        CurrencyListActivityMembersInjector.injectSecondDependency(instance, repositoryProvider.get());
        CurrencyListActivityMembersInjector.injectThirdDependency(instance, dataProvider.get());
        return instance;
    }

    /**
     * Single dependency: only modelProvider.get() runs, and the view model's repository setter
     * receives the shared UserSession.
     */
    private CurrencyListViewModel injectCurrencyListViewModel(CurrencyListViewModel instance) {
        CurrencyListViewModelInjector.injectRepository(instance, modelProvider.get());
        return instance;
    }

    private VideoManagementActivity injectVideoManagementActivity(VideoManagementActivity instance) {
        VideoManagementActivityMembersInjector.injectFirstDependency(instance, modelProvider.get());
        VideoManagementActivityMembersInjector.injectSecondDependency(instance, repositoryProvider.get());
        VideoManagementActivityMembersInjector.injectThirdDependency(instance, dataProvider.get());
        return instance;
    }

    private VideoManagementViewModel injectVideoManagementViewModel(VideoManagementViewModel instance) {
        VideoManagementViewModelInjector.injectRepository(instance, modelProvider.get());
        return instance;
    }

    private VideoInfoListActivity injectVideoInfoListActivity(VideoInfoListActivity instance) {
        VideoInfoListActivityMembersInjector.injectFirstDependency(instance, modelProvider.get());
        VideoInfoListActivityMembersInjector.injectSecondDependency(instance, repositoryProvider.get());
        VideoInfoListActivityMembersInjector.injectThirdDependency(instance, dataProvider.get());
        return instance;
    }

    private VideoInfoListViewModel injectVideoInfoListViewModel(VideoInfoListViewModel instance) {
        VideoInfoListViewModelInjector.injectRepository(instance, modelProvider.get());
        return instance;
    }

    /**
     * Instead of going through a static injector, this overload writes the target's fields itself,
     * so userInfoCache, functionPointUtil and aCache must be visible from this package. The nine
     * overloads that follow, through SelectSubjectActivity, repeat the same three eager
     * assignments.
     */
    @Override
    public void inject(WebViewActivity target) {
        target.userInfoCache = modelProvider.get();
        target.functionPointUtil = repositoryProvider.get();
        target.aCache = dataProvider.get();
    }

    @Override
    public void inject(GuideActivity target) {
        target.userInfoCache = modelProvider.get();
        target.functionPointUtil = repositoryProvider.get();
        target.aCache = dataProvider.get();
    }

    @Override
    public void inject(SystemPermissionsActivity target) {
        target.userInfoCache = modelProvider.get();
        target.functionPointUtil = repositoryProvider.get();
        target.aCache = dataProvider.get();
    }

    @Override
    public void inject(ShippingAddressActivity target) {
        target.userInfoCache = modelProvider.get();
        target.functionPointUtil = repositoryProvider.get();
        target.aCache = dataProvider.get();
    }

    @Override
    public void inject(SearchClassActivity target) {
        target.userInfoCache = modelProvider.get();
        target.functionPointUtil = repositoryProvider.get();
        target.aCache = dataProvider.get();
    }

    @Override
    public void inject(SubjectDetailsActivity target) {
        target.userInfoCache = modelProvider.get();
        target.functionPointUtil = repositoryProvider.get();
        target.aCache = dataProvider.get();
    }

    @Override
    public void inject(FractionThreeActivity target) {
        target.userInfoCache = modelProvider.get();
        target.functionPointUtil = repositoryProvider.get();
        target.aCache = dataProvider.get();
    }

    @Override
    public void inject(SixtyFractionActivity target) {
        target.userInfoCache = modelProvider.get();
        target.functionPointUtil = repositoryProvider.get();
        target.aCache = dataProvider.get();
    }

    /**
     * Each assignment calls get() at once, so the shared objects exist by the time this method
     * returns.
     */
    @Override
    public void inject(SimulationListActivity target) {
        target.userInfoCache = modelProvider.get();
        target.functionPointUtil = repositoryProvider.get();
        target.aCache = dataProvider.get();
    }

    @Override
    public void inject(SelectSubjectActivity target) {
        target.userInfoCache = modelProvider.get();
        target.functionPointUtil = repositoryProvider.get();
        target.aCache = dataProvider.get();
    }

    @Override
    public void inject(SimulationListViewModel target) {
        // With no private helper, the static injector is called inline. Only the UserSession is
        // passed, as in the other single-value view-model paths.
        SimulationListViewModelMembersInjector.injectRepository(target, modelProvider.get());
    }

    @Override
    public void inject(SimulationOneViewModel target) {
        // Mirrors the SimulationListViewModel overload: one eager get() on the UserSession
        // provider, passed to the repository setter.
        SimulationOneViewModelMembersInjector.injectRepository(target, modelProvider.get());
    }

    /**
     * Holds the optional module until build. The field is public, so code can set it directly and
     * skip the Preconditions.checkNotNull call in setModule.
     */
    public static final class Builder {
        /**
         * The module stays in the builder after build() returns. Example: calling build() twice
         * with no setModule creates one UtilModule on the first call and passes that same module
         * to the second component, while each component still keeps its own DoubleCheck caches.
         */
        public UtilModule utilModule;

        public Builder() { super(); }

        /**
         * Returns this so calls can be chained. Calling it again replaces the module stored by an
         * earlier call.
         */
        public Builder setModule(UtilModule utilModule1) {
            // Preconditions.checkNotNull is applied to the argument before it is stored, so whatever it does happens
            // before the builder keeps the module.
            Preconditions.checkNotNull(utilModule1);
            this.utilModule = utilModule1;
            return this;
        }

        public UiComponent build() {
            // The null test runs at build time, so a module left unset, or set to null through the
            // public field, falls back to a default here.
            if (utilModule == null) {
                this.utilModule = new UtilModule();
            }

            // Each build() call constructs a new component, which runs initialize and wraps the
            // module's factories again.
            return new InjectorComponent(utilModule);
        }
    }

}
