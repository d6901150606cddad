/*
 * Builds a tree of dependency-injection components and uses it to give each screen a new
 * presenter, and for a few screens an adapter as well. A caller gets the root from create() or
 * builder().build(). The root offers service and activity-retained builders. The retained
 * component offers an activity builder. The activity component offers fragment, view and
 * view-model builders, and the fragment component offers a view-with-fragment builder. Each child
 * builder receives references to every ancestor, so a child can reach the levels above it. Apart
 * from components, the only value kept between calls is the activity-retained lifecycle, which a
 * DoubleCheck provider holds.
 */
package com.elvivan.start;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.elvivan.aipaint.aidm.entrance.AIDMActivity;
import com.elvivan.aipaint.aidm.entrance.AIDMMakingActivity;
import com.elvivan.aipaint.aidm.videopreview.VideoPreviewActivity;
import com.elvivan.aipaint.entrance.activity.BindMobileActivity;
import com.elvivan.aipaint.entrance.activity.LoginActivity;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.aipaint.entrance.activity.RichTextActivity;
import com.elvivan.aipaint.entrance.activity.SplashActivity;
import com.elvivan.aipaint.entrance.presenter.AgreementPresenter;
import com.elvivan.aipaint.entrance.presenter.SplashPresenter;
import com.elvivan.aipaint.gallery.GalleryFragment;
import com.elvivan.aipaint.guide.GuidePageActivity;
import com.elvivan.aipaint.guide.fragment.GuidePagePictureFragment;
import com.elvivan.aipaint.guide.fragment.GuidePageVideoFragment;
import com.elvivan.aipaint.home.HomeFatherFragment;
import com.elvivan.aipaint.home.HomeFragment;
import com.elvivan.aipaint.home.fragment.HomeListFragment;
import com.elvivan.aipaint.home.presenter.HomePresenter;
import com.elvivan.aipaint.home.presenter.SchoolPresenter;
import com.elvivan.aipaint.home.school.SchoolFragment;
import com.elvivan.aipaint.home.school.SchoolListFragment;
import com.elvivan.aipaint.mine.MineActivity;
import com.elvivan.aipaint.mine.MineFragment;
import com.elvivan.aipaint.mine.activity.SubscribeManagerActivity;
import com.elvivan.aipaint.mine.adapter.MyAIDMAdapter;
import com.elvivan.aipaint.mine.aidmnew.MineAIDMNEWListFragment;
import com.elvivan.aipaint.mine.fragment.MineAIDMListFragment;
import com.elvivan.aipaint.mine.fragment.MineHeaderImageListFragment;
import com.elvivan.aipaint.mine.fragment.MineListFragment;
import com.elvivan.aipaint.mine.presenter.RefundStatusPresenter;
import com.elvivan.aipaint.mine.presenter.MinePresenter;
import com.elvivan.aipaint.quadratic_unit.QuadraticActivity;
import com.elvivan.aipaint.quadratic_unit.QuadraticFragment;
import com.elvivan.aipaint.quadratic_unit.fragment.QuadraticListFragment;
import com.elvivan.aipaint.tab_aipaint.AiPaintFatherFragment;
import com.elvivan.implement_module_norbezo.meis.mcutsame.CutSameEditorActivity;
import com.elvivan.implement_module_norbezo.meis.mcutsame.MaterialSelectActivity;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.MediaFragment;
import com.elvivan.implement_module_norbezo.meis.preview.TemplatePreviewActivity;
import com.elvivan.implement_module_norbezo.meis.templistsimple.TempListActivity;
import com.elvivan.implement_module_norbezo.meis.templistsimple.TemplateFatherFragment;
import com.elvivan.implement_module_norbezo.meis.templistsimple.temp.TemplateFragment;
import com.elvivan.implement_module_norbezo.meis.videoclip.VideoClipActivity;
import com.elvivan.implement_module_norbezo.meis.videoclip.presenter.VideoClipPresenter;
import com.elvivan.module.common.cueword.CueWordFragment;
import com.elvivan.module.common.cueword.CueWordMJFragment;
import com.elvivan.module.common.home.activity.ArtImmersiveActivity;
import com.elvivan.module.common.home.activity.ArtMakingActivity;
import com.elvivan.module.common.home.activity.MakeArtActivity;
import com.elvivan.module.common.home.activity.NormalQuestionActivity;
import com.elvivan.module.common.home.activity.WallPapperPayActivity;
import com.elvivan.module.common.home.activity.WebViewActivity;
import com.elvivan.module.common.home.fragment.MakeArtFragment;
import com.elvivan.module.common.home.fragment.StyleListSDFragment;
import com.elvivan.module.common.home.immersion.activity.HomeImmersionActivity;
import com.elvivan.module.common.home.immersion.fragment.ImmVideoFragment;
import com.elvivan.module.common.home.immersion.fragment.ImmimageFragment;
import com.elvivan.module.common.home.midjour.fragment.MidJourFragment;
import com.elvivan.module.common.home.midjour.fragment.StyleListFragment;
import com.elvivan.module.common.home.midjour.presenter.MidJourPaintingPresenter;
import com.elvivan.module.common.home.midjour.presenter.MidjourneyStylePresenter;
import com.elvivan.module.common.home.presenter.FaceVideoDownloadPresenter;
import com.elvivan.module.common.home.presenter.HomePaintingPresenter;
import com.elvivan.module.common.home.presenter.NoOpPresenter;
import com.elvivan.module.common.home.presenter.PaintingModelsPresenter;
import com.elvivan.module.common.home.presenter.HomePresenter2;
import com.elvivan.module.common.home.presenter.ProfilePresenter;
import com.elvivan.module.common.home.presenter.MakeArtPresenter;
import com.elvivan.module.common.home.presenter.MakeArtActivityPresenter;
import com.elvivan.module.common.home.presenter.NormalQuestionPresenter;
import com.elvivan.module.common.home.presenter.ArtMakingPresenter;
import com.elvivan.module.common.magic.MagicListFatherFragment;
import com.elvivan.module.common.magic.MagicListFragment;
import com.elvivan.module.common.mine.activity.ApplyPartnerActivity;
import com.elvivan.module.common.mine.activity.ContactServiceActivity;
import com.elvivan.module.common.mine.activity.EquityCodeCenterActivity;
import com.elvivan.module.common.mine.activity.VIPCenterActivityInjector;
import com.elvivan.module.common.mine.activity.MyTeamActivity;
import com.elvivan.module.common.mine.activity.PartnerCenterActivity;
import com.elvivan.module.common.mine.activity.PartnerRecruitmentActivity;
import com.elvivan.module.common.mine.activity.SetUpActivity;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import com.elvivan.module.common.mine.activity.VipMaxPopActivity;
import com.elvivan.module.common.mine.adapter.MemberPackageHorizontalAdapter;
import com.elvivan.module.common.mine.adapter.MyTeamListAdapter;
import com.elvivan.module.common.mine.fragment.MyTeamListFragment;
import com.elvivan.module.common.mine.presenter.MinePayLoginPresenter;
import com.elvivan.module.common.mine.presenter.MemberUpgradePresenter;
import com.elvivan.module.common.mine.presenter.TeamSharePresenter;
import com.elvivan.module.common.mine.presenter.AccountPresenter;
import com.elvivan.module.common.mine.presenter.PartnerPresenter;
import com.elvivan.module.common.quadratic.activity.MakeQHeaderImageCropImageActivity;
import com.elvivan.module.common.quadratic.activity.MakingHeaderImageActivity;
import com.elvivan.module.common.quadratic.activity.QuadraticImmersiveActivity;
import com.elvivan.module.common.quadratic.activity.QuadraticMakingActivity;
import com.elvivan.module.common.quadratic.presenter.QuadraticPresenter;
import com.elvivan.module.common.quadratic.presenter.QuadraticListPresenter;
import com.elvivan.module.common.sameperson.PersonListFragment;
import com.elvivan.module.common.sameperson.SamePersonFragment;
import com.elvivan.module.common.video.activity.VideoCropActivity;
import com.elvivan.module.common.video.adapter.AIDMHotArtAdapter;
import com.elvivan.module.common.video.presenter.AidmArtPresenter;
import com.dorveren.course.activity.LCCourseActivity;
import com.dorveren.course.activity.LCCourseDetailActivity;
import com.dorveren.course.fragment.LCCourseFragment;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static entry points and nested classes. The private constructor stops instantiation,
 * so callers start from create() or builder().
 */
@dagger.internal.DaggerGenerated
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Shortcut for builder().build(). The builder takes no inputs that reach the component, so both
   * paths give the same kind of root. Each call gives a new, independent tree: two calls give two
   * roots that share no retained lifecycle.
   */
  public static ComponentDefinitions.SingletonComponent create() {
    return new Builder().build();
  }

  /**
   * The returned builder holds no state. Its only uses are the deprecated setters below and
   * build(), so this path ends with the same fresh root that create() gives.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Private constructor, so the only way to get one is builder(). Setters return the same builder
   * for chaining.
   */
  public static final class Builder {
    private Builder() {
    }

    /**
     * Kept only so existing callers still compile. The module goes through Preconditions.checkNotNull and
     * is then dropped, and build() never sees it, so calling this changes nothing in the
     * component.
     */
    @Deprecated
    public Builder applicationContextModule(
        dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
      dagger.internal.Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same as the setter above: the argument goes through Preconditions.checkNotNull and is not stored.
     */
    @Deprecated
    public Builder fragmentGetContextFixModule(
        dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      dagger.internal.Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    /**
     * Each call constructs a new root. Nothing passed to the setters above is handed to it.
     */
    public ComponentDefinitions.SingletonComponent build() {
      return new SingletonComponentImpl();
    }
  }

  /**
   * Builder for the deepest component level. FragmentCImpl.viewWithFragmentComponentBuilder fixes
   * the four ancestor components at construction, and the caller supplies only the view.
   */
  private static final class ViewWithFragmentCBuilder implements ComponentDefinitions.ViewWithFragmentComponent.Builder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Stays null until view() is called. build() checks it through checkBuilderRequirement.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null view, so the failure
     * happens at this call rather than later at build(). A second call replaces the first view,
     * and the builder is returned for chaining.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ComponentDefinitions.ViewWithFragmentComponent build() {
      // The view must have been set through view() first. build() passes it with its class to checkBuilderRequirement
      // before the child is made.
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      // This line runs only after the requirement check above has passed. When view() was never
      // called, that check throws IllegalStateException and no component is created.
      return new ViewWithFragmentCImpl(singletonComponent, activityRetainedComponent, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same shape as the view-with-fragment builder, one level higher.
   * ActivityCImpl.viewComponentBuilder creates it with the activity and its ancestors, and no
   * fragment is involved.
   */
  private static final class ViewCBuilder implements ComponentDefinitions.ViewComponent.Builder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityCImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null at once with NullPointerException. Repeated calls keep only the last view.
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ComponentDefinitions.ViewComponent build() {
      // The view set through view() is passed with its class to checkBuilderRequirement before construction.
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      // The child gets the same singleton, retained and activity components that this builder was
      // created with.
      return new ViewCImpl(singletonComponent, activityRetainedComponent, activityCImpl, view);
    }
  }

  /**
   * ActivityCImpl.fragmentComponentBuilder creates it. The resulting FragmentCImpl is the object
   * whose inject overloads put presenters into fragment screens.
   */
  private static final class FragmentCBuilder implements ComponentDefinitions.FragmentComponent.Builder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityCImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here with NullPointerException. A later call overwrites the stored
      // fragment.
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ComponentDefinitions.FragmentComponent build() {
      // The fragment set through fragment() is passed with its class to checkBuilderRequirement before construction.
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // When fragment() was never called, the requirement check above throws IllegalStateException
      // and this constructor is not reached.
      return new FragmentCImpl(singletonComponent, activityRetainedComponent, activityCImpl, fragment);
    }
  }

  /**
   * The only builder that needs two inputs. Two places create it:
   * ActivityCImpl.viewModelComponentBuilder and ActivityCImpl.getHiltInternalFactory. It links
   * only to the singleton and retained components and skips the activity level.
   */
  private static final class ViewModelCBuilder implements ComponentDefinitions.ViewModelComponent.Builder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    /**
     * Filled by savedStateHandle(). It must be non-null by the time build() runs.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Filled by viewModelLifecycle(). build() checks it after the saved-state handle.
     */
    private dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      // Same null rule as the saved-state setter. Calling it twice keeps the later lifecycle.
      this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ComponentDefinitions.ViewModelComponent build() {
      // Both inputs are passed to checkBuilderRequirement with their classes, savedStateHandle first, then
      // viewModelLifecycle. Both setters must be called before build().
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
      // Example: after savedStateHandle(h) alone, the second requirement check throws
      // IllegalStateException naming the lifecycle class, so this constructor never runs with a
      // missing input.
      return new ViewModelCImpl(singletonComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * The root's serviceComponentBuilder creates it. Services sit directly under the root, so this
   * builder holds no retained or activity component.
   */
  private static final class ServiceCBuilder implements ComponentDefinitions.ServiceComponent.Builder {
    private final SingletonComponentImpl singletonComponent;

    private Service service;

    private ServiceCBuilder(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected here. The service stored last is the one build() passes on.
      this.service = dagger.internal.Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ComponentDefinitions.ServiceComponent build() {
      // The service set through service() is passed with its class to checkBuilderRequirement before construction.
      dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
      // Reached only after the requirement check confirms that service() was called.
      return new ServiceCImpl(singletonComponent, service);
    }
  }

  /**
   * ActivityRetainedCImpl.activityComponentBuilder creates it. Every activity component it builds
   * shares the retained component that made this builder.
   */
  private static final class ActivityCBuilder implements ComponentDefinitions.ActivityComponent.Builder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private Activity activity;

    private ActivityCBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null activities fail here with NullPointerException rather than at build().
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ComponentDefinitions.ActivityComponent build() {
      // The activity set through activity() is passed with its class to checkBuilderRequirement before construction.
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      // When activity() was never called, the check above throws IllegalStateException first.
      // Otherwise the new component is tied to this builder's root and retained component.
      return new ActivityCImpl(singletonComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * Needs no caller input, so build() can follow creation directly.
   */
  private static final class ActivityRetainedCBuilder implements ComponentDefinitions.ActivityRetainedComponent.Builder {
    private final SingletonComponentImpl singletonComponent;

    private ActivityRetainedCBuilder(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ComponentDefinitions.ActivityRetainedComponent build() {
      // Each call creates a new retained component, and with it a new DoubleCheck-wrapped
      // lifecycle provider, so two builds never share a lifecycle.
      return new ActivityRetainedCImpl(singletonComponent);
    }
  }

  /**
   * Deepest level of the tree, built only through ViewWithFragmentCBuilder. It stores its four
   * ancestor components and adds no methods in this class.
   */
  private static final class ViewWithFragmentCImpl extends ComponentDefinitions.ViewWithFragmentComponent {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Built only through ViewCBuilder. It stores the activity and its ancestors and has no fragment
   * level above it.
   */
  private static final class ViewCImpl extends ComponentDefinitions.ViewComponent {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Fragment-level component. Each inject overload that has a body forwards to a private helper.
   * The helper constructs a new presenter with its no-argument constructor and hands it to
   * BaseFragmentInjector or BaseListFragmentInjector, so two fragments of the same type, or the
   * same fragment injected twice, never share a presenter object.
   */
  private static final class FragmentCImpl extends ComponentDefinitions.FragmentComponent {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private final ActivityCImpl activityCImpl;

    /**
     * This self-reference is passed as the parent in viewWithFragmentComponentBuilder, so the
     * child points back to this exact component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each call returns a new builder bound to this component and its ancestors. The caller must
     * still call view() before build().
     */
    @Override
    public hilt.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonComponent, activityRetainedComponent, activityCImpl, fragmentCImpl);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactory() {
      // Delegates to the owning activity, so a fragment's factory is built the same way: an empty
      // key set and a fresh ViewModelCBuilder on every call.
      return activityCImpl.getHiltInternalFactory();
    }

    @Override
    public void inject(MagicListFatherFragment magicListFatherFragment) {
      // The helper's return value is discarded. The caller's own fragment object is the one being
      // filled.
      injectMagicListFatherFragment2(magicListFatherFragment);
    }

    @Override
    public void inject(MagicListFragment magicListFragment) {
      injectMagicListFragment2(magicListFragment);
    }

    @Override
    public void inject(MakeArtFragment makeArtFragment) {
      injectMakeArtFragment(makeArtFragment);
    }

    @Override
    public void inject(SamePersonFragment samePersonFragment) {
      injectSamePersonFragment(samePersonFragment);
    }

    @Override
    public void inject(PersonListFragment personListFragment) {
      injectPersonListFragment(personListFragment);
    }

    @Override
    public void inject(HomeFragment instance) {
      injectHomeFragment2(instance);
    }

    @Override
    public void inject(HomeFatherFragment instance) {
      injectHomeFatherFragment2(instance);
    }

    @Override
    public void inject(MineAIDMNEWListFragment instance) {
      injectMineAIDMNEWListFragment(instance);
    }

    @Override
    public void inject(MineHeaderImageListFragment instance) {
      injectMineHeaderImageListFragment2(instance);
    }

    @Override
    public void inject(GalleryFragment instance) {
      injectGalleryFragment(instance);
    }

    @Override
    public void inject(HomeListFragment instance) {
      injectHomeListFragment(instance);
    }

    @Override
    public void inject(StyleListSDFragment styleListSDFragment) {
      injectStyleListSDFragment(styleListSDFragment);
    }

    @Override
    public void inject(MineAIDMListFragment instance) {
      injectMineAIDMListFragment2(instance);
    }

    @Override
    public void inject(TemplateFragment instance) {
      injectTemplateFragment(instance);
    }

    @Override
    public void inject(MidJourFragment midJourFragment) {
      injectMidJourFragment(midJourFragment);
    }

    @Override
    public void inject(CueWordFragment cueWordFragment) {
      injectCueWordFragment(cueWordFragment);
    }

    @Override
    public void inject(CueWordMJFragment cueWordMJFragment) {
      injectCueWordMJFragment(cueWordMJFragment);
    }

    @Override
    public void inject(ImmVideoFragment immVideoFragment) {
      injectImmVideoFragment2(immVideoFragment);
    }

    @Override
    public void inject(MyTeamListFragment myTeamListFragment) {
      injectMyTeamListFragment2(myTeamListFragment);
    }

    @Override
    public void inject(MineListFragment instance) {
      injectMineListFragment2(instance);
    }

    @Override
    public void inject(SchoolListFragment instance) {
      injectSchoolListFragment(instance);
    }

    @Override
    public void inject(ImmimageFragment immimageFragment) {
      injectImmimageFragment2(immimageFragment);
    }

    @Override
    public void inject(SchoolFragment instance) {
      injectSchoolFragment(instance);
    }

    @Override
    public void inject(StyleListFragment styleListFragment) {
      injectStyleListFragment(styleListFragment);
    }

    /**
     * The body is empty, so a GuidePageVideoFragment gets no presenter or adapter from this
     * component.
     */
    @Override
    public void inject(GuidePageVideoFragment instance) {
    }

    /**
     * Empty like the overload above: nothing is set on a GuidePagePictureFragment.
     */
    @Override
    public void inject(GuidePagePictureFragment instance) {
    }

    @Override
    public void inject(MineFragment instance) {
      injectMineFragment(instance);
    }

    @Override
    public void inject(QuadraticListFragment instance) {
      injectQuadraticListFragment(instance);
    }

    @Override
    public void inject(QuadraticFragment instance) {
      injectQuadraticFragment(instance);
    }

    @Override
    public void inject(TemplateFatherFragment instance) {
      injectTemplateFatherFragment(instance);
    }

    @Override
    public void inject(LCCourseFragment instance) {
      injectLCCourseFragment(instance);
    }

    @Override
    public void inject(MediaFragment instance) {
      injectMediaFragment(instance);
    }

    @Override
    public void inject(AiPaintFatherFragment instance) {
      injectAiPaintFatherFragment(instance);
    }

    private MagicListFatherFragment injectMagicListFatherFragment2(
        MagicListFatherFragment instance) {
      // MagicListFragment, in the next helper, also receives a MagicListPresenter. Each call here
      // builds its own instance, and this father fragment goes through the plain fragment injector
      // while the list fragment uses BaseListFragmentInjector.
      me.charity.core.base.fragment.BaseFragmentInjector.injectPresenter(instance, new com.elvivan.module.common.magic.MagicListPresenter());
      return instance;
    }

    private MagicListFragment injectMagicListFragment2(MagicListFragment instance) {
      // List variant of the injector. Both magic fragments get the same presenter class, but never
      // the same object.
      me.charity.core.base.fragment.BaseListFragmentInjector.injectPresenter(instance, new com.elvivan.module.common.magic.MagicListPresenter());
      return instance;
    }

    private MakeArtFragment injectMakeArtFragment(MakeArtFragment instance) {
      me.charity.core.base.fragment.BaseFragmentInjector.injectPresenter(instance, new MakeArtPresenter());
      return instance;
    }

    private SamePersonFragment injectSamePersonFragment(SamePersonFragment instance) {
      // The full name is written because SamePersonPresenter is not imported. Each
      // SamePersonFragment gets its own new instance.
      me.charity.core.base.fragment.BaseFragmentInjector.injectPresenter(instance, new com.elvivan.module.common.sameperson.presenter.SamePersonPresenter());
      return instance;
    }

    private PersonListFragment injectPersonListFragment(PersonListFragment instance) {
      // PersonListFragment gets HotPersonPresenter, not the SamePersonPresenter its parent screen
      // receives, and it goes through the list injector.
      me.charity.core.base.fragment.BaseListFragmentInjector.injectPresenter(instance, new com.elvivan.module.common.sameperson.presenter.HotPersonPresenter());
      return instance;
    }

    /**
     * HomePresenter here is the imported com.elvivan.aipaint.home.presenter class. It is not the
     * com.elvivan.module.common one used by HomeImmersionActivity.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      me.charity.core.base.fragment.BaseFragmentInjector.injectPresenter(instance, new HomePresenter());
      return instance;
    }

    private HomeFatherFragment injectHomeFatherFragment2(HomeFatherFragment instance) {
      // HomeFatherFragment and HomeFragment each get a different presenter class from the same
      // package.
      me.charity.core.base.fragment.BaseFragmentInjector.injectPresenter(instance, new com.elvivan.aipaint.home.presenter.HomeFatherPresenter());
      return instance;
    }

    private MineAIDMNEWListFragment injectMineAIDMNEWListFragment(
        MineAIDMNEWListFragment instance) {
      // Goes through the list-fragment injector with a new AidmNewListPresenter.
      // MineAIDMListFragment, further down, uses a different presenter class.
      me.charity.core.base.fragment.BaseListFragmentInjector.injectPresenter(instance, new com.elvivan.aipaint.mine.aidmnew.AidmNewListPresenter());
      return instance;
    }

    private MineHeaderImageListFragment injectMineHeaderImageListFragment2(
        MineHeaderImageListFragment instance) {
      // MineHeaderImageListFragment receives MakeHeaderPresenter through the list injector.
      me.charity.core.base.fragment.BaseListFragmentInjector.injectPresenter(instance, new com.elvivan.aipaint.mine.presenter.MakeHeaderPresenter());
      return instance;
    }

    private GalleryFragment injectGalleryFragment(GalleryFragment instance) {
      me.charity.core.base.fragment.BaseFragmentInjector.injectPresenter(instance, new com.elvivan.aipaint.gallery.presenter.GalleryPresenter());
      return instance;
    }

    private HomeListFragment injectHomeListFragment(HomeListFragment instance) {
      // HomeListFragment receives HomeListPresenter through the list injector, separate from the
      // presenters of the two home fragments above.
      me.charity.core.base.fragment.BaseListFragmentInjector.injectPresenter(instance, new com.elvivan.aipaint.home.presenter.HomeListPresenter());
      return instance;
    }

    private StyleListSDFragment injectStyleListSDFragment(StyleListSDFragment instance) {
      // StyleListSDFragment receives PaintingModelsPresenter. StyleListFragment, further down,
      // receives MidjourneyStylePresenter instead.
      me.charity.core.base.fragment.BaseFragmentInjector.injectPresenter(instance, new PaintingModelsPresenter());
      return instance;
    }

    private MineAIDMListFragment injectMineAIDMListFragment2(MineAIDMListFragment instance) {
      // Two steps in order: first the presenter through the list injector, then, on the next line,
      // a new MyAIDMAdapter through the fragment's own members injector. Each call creates both
      // objects afresh.
      me.charity.core.base.fragment.BaseListFragmentInjector.injectPresenter(instance, new com.elvivan.aipaint.mine.presenter.AidmListPresenter());
      com.elvivan.aipaint.mine.fragment.MineAIDMListFragment_MembersInjector.injectMyAIDMAdapter(instance, new MyAIDMAdapter());
      return instance;
    }

    private TemplateFragment injectTemplateFragment(TemplateFragment instance) {
      // TemplateFragment uses the list injector. TemplateFatherFragment, further down, gets
      // TemplateFatherPresenter through the plain injector.
      me.charity.core.base.fragment.BaseListFragmentInjector.injectPresenter(instance, new com.elvivan.implement_module_norbezo.meis.templistsimple.temp.TemplatePresenter());
      return instance;
    }

    private MidJourFragment injectMidJourFragment(MidJourFragment instance) {
      me.charity.core.base.fragment.BaseFragmentInjector.injectPresenter(instance, new MidJourPaintingPresenter());
      return instance;
    }

    private CueWordFragment injectCueWordFragment(CueWordFragment instance) {
      // CueWordFragment and CueWordMJFragment each receive their own presenter class from the
      // cueword presenter package.
      me.charity.core.base.fragment.BaseFragmentInjector.injectPresenter(instance, new com.elvivan.module.common.cueword.presenter.CueWordPresenter());
      return instance;
    }

    private CueWordMJFragment injectCueWordMJFragment(CueWordMJFragment instance) {
      me.charity.core.base.fragment.BaseFragmentInjector.injectPresenter(instance, new com.elvivan.module.common.cueword.presenter.CueWordMJPresenter());
      return instance;
    }

    private ImmVideoFragment injectImmVideoFragment2(ImmVideoFragment instance) {
      // ImmVideoFragment is given a NoOpPresenter, while its sibling ImmimageFragment receives
      // HomePaintingPresenter.
      me.charity.core.base.fragment.BaseFragmentInjector.injectPresenter(instance, new NoOpPresenter());
      return instance;
    }

    private MyTeamListFragment injectMyTeamListFragment2(MyTeamListFragment instance) {
      // The presenter goes through BaseFragmentInjector rather than the list variant. Then a new
      // MyTeamListAdapter is set through MyTeamListFragmentInjector.
      me.charity.core.base.fragment.BaseFragmentInjector.injectPresenter(instance, new TeamSharePresenter());
      com.elvivan.module.common.mine.fragment.MyTeamListFragmentInjector.injectAdapter(instance, new MyTeamListAdapter());
      return instance;
    }

    private MineListFragment injectMineListFragment2(MineListFragment instance) {
      // MineListFragment receives MineListPresenter through the list injector. MineFragment
      // receives MinePresenter separately.
      me.charity.core.base.fragment.BaseListFragmentInjector.injectPresenter(instance, new com.elvivan.aipaint.mine.presenter.MineListPresenter());
      return instance;
    }

    private SchoolListFragment injectSchoolListFragment(SchoolListFragment instance) {
      // SchoolListFragment receives SchoolListPresenter through the list injector, and
      // SchoolFragment receives the imported SchoolPresenter.
      me.charity.core.base.fragment.BaseListFragmentInjector.injectPresenter(instance, new com.elvivan.aipaint.home.presenter.SchoolListPresenter());
      return instance;
    }

    private ImmimageFragment injectImmimageFragment2(ImmimageFragment instance) {
      // ImmimageFragment receives HomePaintingPresenter through the plain fragment injector.
      me.charity.core.base.fragment.BaseFragmentInjector.injectPresenter(instance, new HomePaintingPresenter());
      return instance;
    }

    private SchoolFragment injectSchoolFragment(SchoolFragment instance) {
      me.charity.core.base.fragment.BaseFragmentInjector.injectPresenter(instance, new SchoolPresenter());
      return instance;
    }

    private StyleListFragment injectStyleListFragment(StyleListFragment instance) {
      me.charity.core.base.fragment.BaseFragmentInjector.injectPresenter(instance, new MidjourneyStylePresenter());
      return instance;
    }

    private MineFragment injectMineFragment(MineFragment instance) {
      // MineFragment receives the imported MinePresenter from the aipaint mine presenter package.
      me.charity.core.base.fragment.BaseFragmentInjector.injectPresenter(instance, new MinePresenter());
      return instance;
    }

    private QuadraticListFragment injectQuadraticListFragment(QuadraticListFragment instance) {
      // QuadraticListFragment and QuadraticFragment receive two different presenter classes from
      // the quadratic_unit presenter package.
      me.charity.core.base.fragment.BaseListFragmentInjector.injectPresenter(instance, new com.elvivan.aipaint.quadratic_unit.presenter.QuadraticUnitListPresenter());
      return instance;
    }

    private QuadraticFragment injectQuadraticFragment(QuadraticFragment instance) {
      me.charity.core.base.fragment.BaseFragmentInjector.injectPresenter(instance, new com.elvivan.aipaint.quadratic_unit.presenter.QuadraticUnitPresenter());
      return instance;
    }

    private TemplateFatherFragment injectTemplateFatherFragment(TemplateFatherFragment instance) {
      me.charity.core.base.fragment.BaseFragmentInjector.injectPresenter(instance, new com.elvivan.implement_module_norbezo.meis.templistsimple.TemplateFatherPresenter());
      return instance;
    }

    private LCCourseFragment injectLCCourseFragment(LCCourseFragment instance) {
      // LCCourseFragment receives CoursePresenter. LCCourseDetailActivity, at the activity level,
      // receives CourseDetailPresenter.
      me.charity.core.base.fragment.BaseFragmentInjector.injectPresenter(instance, new com.dorveren.course.presenter.CoursePresenter());
      return instance;
    }

    private MediaFragment injectMediaFragment(MediaFragment instance) {
      // MediaFragment receives MediaPresenter from its own fragment presenter package.
      me.charity.core.base.fragment.BaseFragmentInjector.injectPresenter(instance, new com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter.MediaPresenter());
      return instance;
    }

    private AiPaintFatherFragment injectAiPaintFatherFragment(AiPaintFatherFragment instance) {
      // AiPaintFatherFragment receives AiPaintFatherPresenter through the plain injector.
      me.charity.core.base.fragment.BaseFragmentInjector.injectPresenter(instance, new com.elvivan.aipaint.tab_aipaint.presenter.AiPaintFatherPresenter());
      return instance;
    }
  }

  /**
   * Activity-level component. It creates fragment, view and view-model builders and builds the
   * view-model factory. It also injects presenters into activity screens, through
   * BaseActivityInjector with a new presenter on every call. QuadraticResultActivity,
   * RefundActivity and FeedbackActivity are handled inline instead of through a helper. Several
   * overloads have empty bodies and set nothing.
   */
  private static final class ActivityCImpl extends ComponentDefinitions.ActivityComponent {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    /**
     * This self-reference is passed as the parent argument to the fragment and view builders
     * below.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent, Activity activityParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;


    }

    @Override
    public hilt.builders.ViewComponentBuilder viewComponentBuilder() {
      // Each call returns a new view builder tied to this activity. The caller must supply a view
      // before build().
      return new ViewCBuilder(singletonComponent, activityRetainedComponent, activityCImpl);
    }

    @Override
    public hilt.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new fragment builder. Every fragment component it produces shares this
      // activity component as its parent.
      return new FragmentCBuilder(singletonComponent, activityRetainedComponent, activityCImpl);
    }

    @Override
    public hilt.builders.ViewModelComponentBuilder viewModelComponentBuilder() {
      // The builder receives only the singleton and retained components, so the view-model
      // components it creates hold no reference to this activity component.
      return new ViewModelCBuilder(singletonComponent, activityRetainedComponent);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactory() {
      // Each call makes a new factory from an empty set and a new ViewModelCBuilder. The empty set
      // matches getViewModelKeys below and the empty map that ViewModelCImpl.getViewModelMap
      // returns.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.emptySet(), new ViewModelCBuilder(singletonComponent, activityRetainedComponent));
    }

    @Override
    public void inject(LoginActivity instance) {
      injectLoginActivity2(instance);
    }

    @Override
    public void inject(CutSameEditorActivity instance) {
      injectCutSameEditorActivity(instance);
    }

    @Override
    public void inject(VideoCropActivity instance) {
      injectVideoCropActivity(instance);
    }

    /**
     * The body is empty: a MaterialSelectActivity gets no presenter here.
     */
    @Override
    public void inject(MaterialSelectActivity instance) {
    }

    @Override
    public void inject(PartnerCenterActivity instance) {
      injectPartnerCenterActivity(instance);
    }

    @Override
    public void inject(MyTeamActivity instance) {
    }

    @Override
    public void inject(ContactServiceActivity instance) {
    }

    @Override
    public void inject(AIDMMakingActivity instance) {
      injectAIDMMakingActivity(instance);
    }

    @Override
    public void inject(SetUpActivity instance) {
      injectSetUpActivity2(instance);
    }

    @Override
    public void inject(AIDMActivity instance) {
      injectAIDMActivity(instance);
    }

    @Override
    public void inject(HomeImmersionActivity instance) {
      injectHomeImmersionActivity(instance);
    }

    @Override
    public void inject(LCCourseActivity instance) {
    }

    @Override
    public void inject(NormalQuestionActivity instance) {
      injectNormalQuestionActivity(instance);
    }

    @Override
    public void inject(ArtMakingActivity instance) {
      injectArtMakingActivity(instance);
    }

    @Override
    public void inject(LCCourseDetailActivity instance) {
      injectLCCourseDetailActivity(instance);
    }

    @Override
    public void inject(MineActivity instance) {
    }

    @Override
    public void inject(MakeQHeaderImageCropImageActivity instance) {
      injectMakeQHeaderImageCropImageActivity(instance);
    }

    @Override
    public void inject(MakeArtActivity instance) {
      injectMakeArtActivity2(instance);
    }

    @Override
    public void inject(EquityCodeCenterActivity instance) {
      injectEquityCodeCenterActivity2(instance);
    }

    @Override
    public void inject(QuadraticMakingActivity instance) {
      injectQuadraticMakingActivity(instance);
    }

    @Override
    public void inject(com.elvivan.module.common.quadratic.activity.QuadraticResultActivity instance) {
      // Handled inline without a helper. QuadraticMakingActivity receives the same presenter class
      // through its helper, but each gets its own instance.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new QuadraticListPresenter());
    }

    @Override
    public void inject(WallPapperPayActivity instance) {
      injectWallPapperPayActivity(instance);
    }

    @Override
    public void inject(VideoClipActivity instance) {
      injectVideoClipActivity(instance);
    }

    @Override
    public void inject(WebViewActivity instance) {
      injectWebViewActivity2(instance);
    }

    @Override
    public void inject(VIPCenterActivity instance) {
      injectVIPCenterActivity(instance);
    }

    @Override
    public void inject(PartnerRecruitmentActivity instance) {
    }

    @Override
    public void inject(TempListActivity instance) {
    }

    @Override
    public void inject(ArtImmersiveActivity instance) {
      injectArtImmersiveActivity(instance);
    }

    @Override
    public void inject(MakingHeaderImageActivity instance) {
      injectMakingHeaderImageActivity(instance);
    }

    @Override
    public void inject(VideoPreviewActivity instance) {
      injectVideoPreviewActivity(instance);
    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity2(instance);
    }

    @Override
    public void inject(GuidePageActivity instance) {
    }

    @Override
    public void inject(BindMobileActivity instance) {
      injectBindMobileActivity2(instance);
    }

    @Override
    public void inject(SubscribeManagerActivity instance) {
      injectSubscribeManagerActivity(instance);
    }

    @Override
    public void inject(RichTextActivity instance) {
      injectRichTextActivity2(instance);
    }

    @Override
    public void inject(ApplyPartnerActivity instance) {
      injectApplyPartnerActivity(instance);
    }

    @Override
    public void inject(com.elvivan.module.common.mine.activity.RefundActivity instance) {
      // Inline like the overload above: a new RefundPresenter, named in full because it is not
      // imported.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new com.elvivan.module.common.mine.presenter.RefundPresenter());
    }

    @Override
    public void inject(com.elvivan.module.common.mine.activity.FeedbackActivity instance) {
      // Inline: a new FeedbackPresenter on each call, with no adapter step.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new com.elvivan.module.common.mine.presenter.FeedbackPresenter());
    }

    @Override
    public void inject(QuadraticActivity instance) {
    }

    @Override
    public void inject(VipMaxPopActivity instance) {
      injectVipMaxPopActivity(instance);
    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity2(instance);
    }

    @Override
    public void inject(TemplatePreviewActivity instance) {
      injectTemplatePreviewActivity(instance);
    }

    @Override
    public void inject(QuadraticImmersiveActivity instance) {
      injectQuadraticImmersiveActivity(instance);
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      // LoginActivity receives SmsLoginPresenter, while BindMobileActivity, further down, receives
      // DeviceLoginPresenter from the same package.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new com.elvivan.aipaint.entrance.presenter.SmsLoginPresenter());
      return instance;
    }

    private CutSameEditorActivity injectCutSameEditorActivity(CutSameEditorActivity instance) {
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter.CutSameEditorPresenter());
      return instance;
    }

    private VideoCropActivity injectVideoCropActivity(VideoCropActivity instance) {
      // The imported AidmArtPresenter is the same class that injectAIDMActivity names in full, so
      // VideoCropActivity and AIDMActivity share a presenter type but not an instance.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new AidmArtPresenter());
      return instance;
    }

    private PartnerCenterActivity injectPartnerCenterActivity(PartnerCenterActivity instance) {
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new PartnerPresenter());
      return instance;
    }

    private AIDMMakingActivity injectAIDMMakingActivity(AIDMMakingActivity instance) {
      // AIDMMakingActivity and ArtMakingActivity both receive ArtMakingPresenter, each as a
      // separate new object.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new ArtMakingPresenter());
      return instance;
    }

    private SetUpActivity injectSetUpActivity2(SetUpActivity instance) {
      // SetUpActivity receives AccountPresenter.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new AccountPresenter());
      return instance;
    }

    private AIDMActivity injectAIDMActivity(AIDMActivity instance) {
      // Two steps in order: first the presenter, then, on the next line, a new AIDMHotArtAdapter
      // through AIDMActivityInjector. A second inject call replaces both with new objects.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new com.elvivan.module.common.video.presenter.AidmArtPresenter());
      com.elvivan.aipaint.aidm.entrance.AIDMActivityInjector.injectAdapter(instance, new AIDMHotArtAdapter());
      return instance;
    }

    private HomeImmersionActivity injectHomeImmersionActivity(HomeImmersionActivity instance) {
      // The full name is needed because the simple name HomePresenter is already imported from
      // com.elvivan.aipaint.home.presenter.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new com.elvivan.module.common.home.presenter.HomePresenter());
      return instance;
    }

    private NormalQuestionActivity injectNormalQuestionActivity(NormalQuestionActivity instance) {
      // NormalQuestionActivity receives its own NormalQuestionPresenter.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new NormalQuestionPresenter());
      return instance;
    }

    private ArtMakingActivity injectArtMakingActivity(ArtMakingActivity instance) {
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new ArtMakingPresenter());
      return instance;
    }

    private LCCourseDetailActivity injectLCCourseDetailActivity(LCCourseDetailActivity instance) {
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new com.dorveren.course.presenter.CourseDetailPresenter());
      return instance;
    }

    private MakeQHeaderImageCropImageActivity injectMakeQHeaderImageCropImageActivity(
        MakeQHeaderImageCropImageActivity instance) {
      // MakeQHeaderImageCropImageActivity receives QuadraticUploadPresenter, named in full because
      // it is not imported.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new com.elvivan.module.common.quadratic.presenter.QuadraticUploadPresenter());
      return instance;
    }

    private MakeArtActivity injectMakeArtActivity2(MakeArtActivity instance) {
      // MakeArtActivity receives MakeArtActivityPresenter, a different class from the
      // MakeArtPresenter that MakeArtFragment gets.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new MakeArtActivityPresenter());
      return instance;
    }

    private EquityCodeCenterActivity injectEquityCodeCenterActivity2(
        EquityCodeCenterActivity instance) {
      // EquityCodeCenterActivity receives EquityExchangePresenter.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new com.elvivan.module.common.mine.presenter.EquityExchangePresenter());
      return instance;
    }

    private QuadraticMakingActivity injectQuadraticMakingActivity(QuadraticMakingActivity instance) {
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new QuadraticListPresenter());
      return instance;
    }

    private WallPapperPayActivity injectWallPapperPayActivity(WallPapperPayActivity instance) {
      // WallPapperPayActivity receives ProfilePresenter.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new ProfilePresenter());
      return instance;
    }

    private VideoClipActivity injectVideoClipActivity(VideoClipActivity instance) {
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new VideoClipPresenter());
      return instance;
    }

    private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
      // WebViewActivity receives FaceVideoDownloadPresenter.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new FaceVideoDownloadPresenter());
      return instance;
    }

    private VIPCenterActivity injectVIPCenterActivity(VIPCenterActivity instance) {
      // The presenter goes in first. Then, on the next line, a new MemberPackageHorizontalAdapter
      // is set through VIPCenterActivityInjector.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new MemberUpgradePresenter());
      VIPCenterActivityInjector.injectAdapter(instance, new MemberPackageHorizontalAdapter());
      return instance;
    }

    private ArtImmersiveActivity injectArtImmersiveActivity(ArtImmersiveActivity instance) {
      // ArtImmersiveActivity receives HomePresenter2, which is separate from all three
      // HomePresenter classes used in this component.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new HomePresenter2());
      return instance;
    }

    private MakingHeaderImageActivity injectMakingHeaderImageActivity(
        MakingHeaderImageActivity instance) {
      // MakingHeaderImageActivity receives QuadraticShopPresenter.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new com.elvivan.module.common.quadratic.presenter.QuadraticShopPresenter());
      return instance;
    }

    private VideoPreviewActivity injectVideoPreviewActivity(VideoPreviewActivity instance) {
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new com.elvivan.aipaint.aidm.videopreview.presenter.VideoPreviewPresenter());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      // SplashActivity receives the imported SplashPresenter from the entrance presenter package.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new SplashPresenter());
      return instance;
    }

    private BindMobileActivity injectBindMobileActivity2(BindMobileActivity instance) {
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new com.elvivan.aipaint.entrance.presenter.DeviceLoginPresenter());
      return instance;
    }

    private SubscribeManagerActivity injectSubscribeManagerActivity(
        SubscribeManagerActivity instance) {
      // SubscribeManagerActivity receives RefundStatusPresenter, a different class from the
      // RefundPresenter that RefundActivity gets inline.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new RefundStatusPresenter());
      return instance;
    }

    private RichTextActivity injectRichTextActivity2(RichTextActivity instance) {
      // RichTextActivity receives AgreementPresenter.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new AgreementPresenter());
      return instance;
    }

    private ApplyPartnerActivity injectApplyPartnerActivity(ApplyPartnerActivity instance) {
      // ApplyPartnerActivity receives ApplyPartnerPresenter, while PartnerCenterActivity receives
      // PartnerPresenter.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new com.elvivan.module.common.mine.presenter.ApplyPartnerPresenter());
      return instance;
    }

    private VipMaxPopActivity injectVipMaxPopActivity(VipMaxPopActivity instance) {
      // VipMaxPopActivity receives MinePayLoginPresenter.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new MinePayLoginPresenter());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // A third class named HomePresenter, from the entrance presenter package. It is named in
      // full because the simple name already refers to the aipaint home presenter.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new com.elvivan.aipaint.entrance.presenter.HomePresenter());
      return instance;
    }

    private TemplatePreviewActivity injectTemplatePreviewActivity(
        TemplatePreviewActivity instance) {
      // TemplatePreviewActivity receives TemplatePreviewPresenter.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new com.elvivan.implement_module_norbezo.meis.preview.TemplatePreviewPresenter());
      return instance;
    }

    private QuadraticImmersiveActivity injectQuadraticImmersiveActivity(
        QuadraticImmersiveActivity instance) {
      // QuadraticImmersiveActivity receives the imported QuadraticPresenter, not the
      // QuadraticListPresenter used by the making and result activities.
      me.charity.core.base.activity.BaseActivityInjector.injectPresenter(instance, new QuadraticPresenter());
      return instance;
    }

    /**
     * Returns an empty set on every call. It is consistent with the empty set passed into the
     * factory in getHiltInternalFactory.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return Collections.<String>emptySet();
    }
  }

  /**
   * View-model component built by ViewModelCBuilder. It stores only the singleton and retained
   * components as fields.
   */
  private static final class ViewModelCImpl extends ComponentDefinitions.ViewModelComponent {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent, SavedStateHandle savedStateHandleParam,
        dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;


    }

    /**
     * Returns an empty map on every call, so a lookup by any view-model key finds no provider
     * here.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getViewModelMap() {
      return Collections.<String, javax.inject.Provider<ViewModel>>emptyMap();
    }
  }

  /**
   * Service component whose only ancestor is the root. It defines no inject methods in this class.
   */
  private static final class ServiceCImpl extends ComponentDefinitions.ServiceComponent {
    private final SingletonComponentImpl singletonComponent;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonComponentImpl singletonComponent, Service serviceParam) {
      this.singletonComponent = singletonComponent;
    }
  }

  /**
   * Sits between the root and the activity components. It owns the one memoized value in the tree,
   * the activity-retained lifecycle, and every activity builder it creates points back to it.
   */
  private static final class ActivityRetainedCImpl extends ComponentDefinitions.ActivityRetainedComponent {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned once in initialize(). getActivityRetainedLifecycle depends on it being non-null,
     * and the constructor ensures this by calling initialize() before it returns.
     */
    private javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;

      // Must run after singletonComponent is assigned, because the SwitchingProvider built inside
      // initialize() reads that field; running it first would pass null.
      initialize();

    }

    /**
     * DoubleCheck makes the first get() call the switching provider and every later get() return
     * that same lifecycle object.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // SwitchingProvider id 0 is handed to DoubleCheck.provider, and the result is what get() calls are
      // routed through.
      this.activityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedCImpl, 0));
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Repeated calls return the same lifecycle because of the DoubleCheck wrapper. A different
      // ActivityRetainedCImpl has its own provider and therefore its own lifecycle.
      return activityRetainedLifecycleProvider.get();
    }

    @Override
    public hilt.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each activity builder is bound to this retained component, so every activity built from it
      // shares this component's lifecycle provider.
      return new ActivityCBuilder(singletonComponent, activityRetainedCImpl);
    }

    /**
     * Provider that chooses what to create by an integer id fixed at construction. Only id 0 is
     * defined here, and it produces the activity-retained lifecycle.
     */
    private static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      private final SingletonComponentImpl singletonComponent;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponent,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Called directly, this runs the factory method on every get(). Reuse of a single
        // lifecycle comes only from the DoubleCheck wrapper in initialize().
        switch (id) {
          case 0:
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws an AssertionError carrying the id. A new binding needs a
          // new case here and a matching id passed where its provider is created.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root of the tree, created by Builder.build(). It holds no bindings of its own and is passed as
   * the parent into the service and retained builders.
   */
  private static final class SingletonComponentImpl extends ComponentDefinitions.SingletonComponent {
    /**
     * This self-reference is the parent argument handed to both child builders below.
     */
    private final SingletonComponentImpl singletonComponent = this;

    private SingletonComponentImpl() {


    }

    /**
     * The body is empty: injecting the App sets nothing on it.
     */
    @Override
    public void injectApp(App app) {
    }

    @Override
    public Set<Boolean> getUnusedSet() {
      // Returns an empty set on every call.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public hilt.builders.ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new service builder bound to this root. The caller must still supply a
      // service before build().
      return new ServiceCBuilder(singletonComponent);
    }

    @Override
    public com.elvivan.start.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new retained builder. Every retained component built from it shares
      // this root but gets its own lifecycle.
      return new ActivityRetainedCBuilder(singletonComponent);
    }
  }
}
