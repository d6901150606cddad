/*
 * Gives each component of the app's graph its type as a nested abstract class, from the singleton
 * down to the activity-retained, activity, fragment, view, ViewModel and service ones. Control
 * runs downward through builders: App casts its component to SingletonComponent to inject itself,
 * the singleton hands out the retained and service builders, the retained component the activity
 * builder, the activity component the fragment, view and ViewModel builders, and the fragment
 * component the builder for views inside fragments. Abstract members are left to
 * DaggerAppComponent; the final bridges cannot be overridden there, so an entry point's name
 * always ends in its abstract counterpart.
 */
package com.elvivan.start;

import java.util.Map;
import java.util.Set;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component types of the app's graph, one abstract class per component, as DaggerAppComponent
 * implements them. Each takes on the entry points that the Hilt runtime (the component managers,
 * the ViewModel factories) and the screens' Hilt bases cast the component to. Where an entry
 * point's method is named otherwise than DaggerAppComponent's, it hands on to it.
 * A screen whose Hilt base casts to a new entry point adds it to its component here.
 */
public final class ComponentDefinitions {
  /**
   * Private and not called in the class, so no instance can be made from outside; the class only
   * groups the nested types.
   */
  private ComponentDefinitions() {
  }

  /**
   * Inside this file the simple name SingletonComponent means this nested class, so Hilt's
   * interface is written fully qualified; the same holds for each app.di.component interface
   * below. App.hiltInternalInject casts its generatedComponent to this class.
   */
  public abstract static class SingletonComponent implements dagger.hilt.components.SingletonComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      GeneratedComponent {
    public abstract void injectApp(App app);

    /**
     * Supplies the set handed out by getDisableFragmentGetContextFix; its content is whatever
     * DaggerAppComponent's implementation returns.
     */
    public abstract Set<Boolean> getUnusedSet();

    /**
     * Final bridge for the FragmentGetContextFix entry point, which reads this Set<Boolean> by
     * that name; DaggerAppComponent can change only what getUnusedSet returns, not this routing.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
      return getUnusedSet();
    }

    @Override
    public abstract hilt.builders.ServiceComponentBuilder serviceComponentBuilder();

    /**
     * Narrows the return type to this package's ActivityRetainedComponentBuilder, whose
     * no-argument build yields the app.di.component retained component; the retained-component
     * manager gets it through the builder entry point implemented above.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();
  }

  /**
   * Inside this class the simple name means the nested class itself, hence the fully qualified
   * interface. The retained-lifecycle entry point's methods are not declared here, so
   * DaggerAppComponent, as the concrete class, must implement them.
   */
  public abstract static class ActivityRetainedComponent implements app.di.component.ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * ActivityComponentManager calls this through its builder entry point to create an activity's
     * component under this retained one.
     */
    @Override
    public abstract hilt.builders.ActivityComponentBuilder activityComponentBuilder();

    /**
     * Gives the retained builder a name under this component; its build returns the
     * app.di.component type, not this nested class.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Besides Hilt's ViewModel and builder entry points it takes on one interface per activity
   * screen that injects through it. Any of their methods not declared below stays abstract here
   * and falls to DaggerAppComponent.
   */
  public abstract static class ActivityComponent implements app.di.component.ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      com.elvivan.aipaint.entrance.activity.LoginActivityEntryPoint,
      com.elvivan.module.common.home.immersion.activity.HomeImmersionActivityInjector,
      com.elvivan.module.common.quadratic.activity.QuadraticMakingActivityComponent,
      com.elvivan.module.common.quadratic.activity.MakingHeaderImageActivityComponent,
      com.elvivan.module.common.quadratic.activity.QuadraticImmersiveActivityComponent,
      com.elvivan.module.common.mine.activity.SetUpActivity_GeneratedInjector,
      com.elvivan.module.common.home.activity.WebViewActivity_GeneratedInjector,
      com.elvivan.module.common.home.activity.MakeArtActivity_GeneratedInjector,
      com.elvivan.module.common.mine.activity.EquityCodeCenterActivity_GeneratedInjector,
      com.elvivan.aipaint.entrance.activity.SplashActivityEntryPoint,
      com.elvivan.aipaint.entrance.activity.BindMobileActivityEntryPoint,
      com.elvivan.aipaint.entrance.activity.RichTextActivityEntryPoint,
      com.elvivan.aipaint.entrance.activity.MainActivityEntryPoint,
      com.elvivan.aipaint.guide.GuidePageActivity_GeneratedInjector {
    /**
     * Stands behind getHiltInternalFactoryFactory; DefaultViewModelFactories uses the returned
     * factory-factory to build an activity's default ViewModel factory.
     */
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactory();

    /**
     * Bridge from the name DefaultViewModelFactories.ActivityEntryPoint declares;
     * FragmentComponent repeats the same pair for fragments.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return getHiltInternalFactory();
    }

    /**
     * Creates the ViewModel component; HiltViewModelFactory reaches it through
     * getViewModelComponentBuilder below when it makes a Hilt ViewModel.
     */
    public abstract hilt.builders.ViewModelComponentBuilder viewModelComponentBuilder();

    @Override
    public final hilt.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      return viewModelComponentBuilder();
    }

    /**
     * FragmentComponentManager builds each fragment's component from this, as a child of the
     * activity's.
     */
    @Override
    public abstract hilt.builders.FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * ViewComponentManager builds the component of a view attached to this activity from this
     * builder.
     */
    @Override
    public abstract hilt.builders.ViewComponentBuilder viewComponentBuilder();

    /**
     * Members injection for LoginActivity, filled by DaggerAppComponent. All the overloads below
     * share the name inject, so Java picks one by the argument's compile-time type, not its
     * run-time class.
     */
    public abstract void inject(com.elvivan.aipaint.entrance.activity.LoginActivity instance);

    /**
     * Bridge for the entry point that declares injectLoginActivity; final, so that call always
     * ends in the LoginActivity overload above.
     */
    @Override
    public final void injectLoginActivity(com.elvivan.aipaint.entrance.activity.LoginActivity instance) {
      inject(instance);
    }

    /**
     * No differently named method is bridged to this overload; it is reached only under the name
     * inject.
     */
    public abstract void inject(com.elvivan.implement_module_norbezo.meis.mcutsame.CutSameEditorActivity instance);

    public abstract void inject(com.elvivan.module.common.video.activity.VideoCropActivity instance);

    public abstract void inject(com.elvivan.implement_module_norbezo.meis.mcutsame.MaterialSelectActivity instance);

    public abstract void inject(com.elvivan.module.common.mine.activity.PartnerCenterActivity instance);

    public abstract void inject(com.elvivan.module.common.mine.activity.MyTeamActivity instance);

    public abstract void inject(com.elvivan.module.common.mine.activity.ContactServiceActivity instance);

    public abstract void inject(com.elvivan.aipaint.aidm.entrance.AIDMMakingActivity instance);

    public abstract void inject(com.elvivan.module.common.mine.activity.SetUpActivity instance);

    @Override
    public final void injectSetUpActivity(com.elvivan.module.common.mine.activity.SetUpActivity instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.aipaint.aidm.entrance.AIDMActivity instance);

    public abstract void inject(com.elvivan.module.common.home.immersion.activity.HomeImmersionActivity instance);

    /**
     * The name injectActivity is generic: another injector declaring injectActivity for a
     * different type would add an overload, not clash, and only the parameter type would tell the
     * two apart.
     */
    @Override
    public final void injectActivity(com.elvivan.module.common.home.immersion.activity.HomeImmersionActivity instance) {
      inject(instance);
    }

    /**
     * Activities from other packages and modules share this overload set; each needs its class on
     * this module's compile path, or the whole class fails to compile.
     */
    public abstract void inject(com.dorveren.course.activity.LCCourseActivity instance);

    public abstract void inject(com.elvivan.module.common.home.activity.NormalQuestionActivity instance);

    public abstract void inject(com.elvivan.module.common.home.activity.ArtMakingActivity instance);

    public abstract void inject(com.dorveren.course.activity.LCCourseDetailActivity instance);

    public abstract void inject(com.elvivan.aipaint.mine.MineActivity instance);

    public abstract void inject(com.elvivan.module.common.quadratic.activity.MakeQHeaderImageCropImageActivity instance);

    public abstract void inject(com.elvivan.module.common.home.activity.MakeArtActivity instance);

    @Override
    public final void injectMakeArtActivity(com.elvivan.module.common.home.activity.MakeArtActivity instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.module.common.mine.activity.EquityCodeCenterActivity instance);

    @Override
    public final void injectEquityCodeCenterActivity(com.elvivan.module.common.mine.activity.EquityCodeCenterActivity instance) {
      inject(instance);
    }

    /**
     * QuadraticMakingActivityComponent is in the implements list, yet no bridge here names this
     * activity; any method it declares is met by this overload only if it is itself named inject
     * with this parameter, and otherwise falls to DaggerAppComponent.
     */
    public abstract void inject(com.elvivan.module.common.quadratic.activity.QuadraticMakingActivity instance);

    public abstract void inject(com.elvivan.module.common.quadratic.activity.QuadraticResultActivity instance);

    public abstract void inject(com.elvivan.module.common.home.activity.WallPapperPayActivity instance);

    public abstract void inject(com.elvivan.implement_module_norbezo.meis.videoclip.VideoClipActivity instance);

    public abstract void inject(com.elvivan.module.common.home.activity.WebViewActivity instance);

    @Override
    public final void injectWebViewActivity(com.elvivan.module.common.home.activity.WebViewActivity instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.module.common.mine.activity.VIPCenterActivity instance);

    public abstract void inject(com.elvivan.module.common.mine.activity.PartnerRecruitmentActivity instance);

    public abstract void inject(com.elvivan.implement_module_norbezo.meis.templistsimple.TempListActivity instance);

    public abstract void inject(com.elvivan.module.common.home.activity.ArtImmersiveActivity instance);

    public abstract void inject(com.elvivan.module.common.quadratic.activity.MakingHeaderImageActivity instance);

    public abstract void inject(com.elvivan.aipaint.aidm.videopreview.VideoPreviewActivity instance);

    public abstract void inject(com.elvivan.aipaint.entrance.activity.SplashActivity instance);

    @Override
    public final void injectSplashActivity(com.elvivan.aipaint.entrance.activity.SplashActivity instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.aipaint.guide.GuidePageActivity instance);

    @Override
    public final void injectGuidePageActivity(com.elvivan.aipaint.guide.GuidePageActivity instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.aipaint.entrance.activity.BindMobileActivity instance);

    @Override
    public final void injectBindMobileActivity(com.elvivan.aipaint.entrance.activity.BindMobileActivity instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.aipaint.mine.activity.SubscribeManagerActivity instance);

    public abstract void inject(com.elvivan.aipaint.entrance.activity.RichTextActivity instance);

    @Override
    public final void injectRichTextActivity(com.elvivan.aipaint.entrance.activity.RichTextActivity instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.module.common.mine.activity.ApplyPartnerActivity instance);

    public abstract void inject(com.elvivan.module.common.mine.activity.RefundActivity instance);

    public abstract void inject(com.elvivan.module.common.mine.activity.FeedbackActivity instance);

    public abstract void inject(com.elvivan.aipaint.quadratic_unit.QuadraticActivity instance);

    public abstract void inject(com.elvivan.module.common.mine.activity.VipMaxPopActivity instance);

    public abstract void inject(com.elvivan.aipaint.entrance.activity.MainActivity instance);

    @Override
    public final void injectMainActivity(com.elvivan.aipaint.entrance.activity.MainActivity instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.implement_module_norbezo.meis.preview.TemplatePreviewActivity instance);

    /**
     * Last activity overload; a new activity adds one here, plus a final bridge like the others
     * when its base casts to an entry point whose method has another name.
     */
    public abstract void inject(com.elvivan.module.common.quadratic.activity.QuadraticImmersiveActivity instance);

    /**
     * Empty: it only names the activity builder under this component; its methods come from
     * hilt.builders.ActivityComponentBuilder.
     */
    public interface Builder extends hilt.builders.ActivityComponentBuilder {
    }
  }

  /**
   * Fragment counterpart of ActivityComponent: Hilt's fragment ViewModel entry point, the builder
   * entry point for views inside fragments, and one injector interface per fragment screen, with
   * undeclared methods again falling to DaggerAppComponent.
   */
  public abstract static class FragmentComponent implements app.di.component.FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      com.elvivan.module.common.magic.MagicListFatherFragment_GeneratedInjector,
      com.elvivan.module.common.magic.MagicListFragment_GeneratedInjector,
      com.elvivan.module.common.home.fragment.MakeArtFragmentInjector,
      com.elvivan.module.common.sameperson.SamePersonFragmentInjector,
      com.elvivan.module.common.sameperson.PersonListFragmentInjector,
      com.elvivan.aipaint.home.HomeFragmentInjector,
      com.elvivan.aipaint.home.HomeFatherFragmentInjector,
      com.elvivan.aipaint.mine.fragment.MineHeaderImageListFragmentComponent,
      com.elvivan.module.common.home.fragment.StyleListSDFragmentInjector,
      com.elvivan.aipaint.mine.fragment.MineAIDMListFragmentComponent,
      com.elvivan.module.common.cueword.CueWordFragmentComponent,
      com.elvivan.module.common.cueword.CueWordMJFragmentComponent,
      com.elvivan.module.common.home.immersion.fragment.ImmVideoFragmentInjector,
      com.elvivan.aipaint.mine.fragment.MineListFragmentComponent,
      com.elvivan.module.common.home.immersion.fragment.ImmimageFragmentInjector,
      com.elvivan.aipaint.guide.fragment.GuidePageVideoFragmentInjector,
      com.elvivan.aipaint.guide.fragment.GuidePagePictureFragmentInjector,
      com.elvivan.module.common.mine.fragment.MyTeamListFragment_GeneratedInjector {
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactory();

    // Bridge for DefaultViewModelFactories.FragmentEntryPoint, which yields a fragment's default
    // ViewModel factory from the factory-factory above.
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return getHiltInternalFactory();
    }

    // The component of a view that belongs to a fragment is built from this, through the
    // view-with-fragment builder entry point.
    @Override
    public abstract hilt.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    public abstract void inject(com.elvivan.module.common.magic.MagicListFatherFragment instance);

    // Each bridge in this class calls inject(instance) with the fragment's own static type, so it
    // lands on that fragment's overload even though many share the name.
    @Override
    public final void injectMagicListFatherFragment(com.elvivan.module.common.magic.MagicListFatherFragment instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.module.common.magic.MagicListFragment instance);

    @Override
    public final void injectMagicListFragment(com.elvivan.module.common.magic.MagicListFragment instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.module.common.home.fragment.MakeArtFragment instance);

    // First of four injectFragment bridges (MakeArtFragment, StyleListSDFragment, CueWordFragment,
    // CueWordMJFragment); each comes from its own injector interface, and they coexist as
    // overloads told apart by parameter type.
    @Override
    public final void injectFragment(com.elvivan.module.common.home.fragment.MakeArtFragment instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.module.common.sameperson.SamePersonFragment instance);

    public abstract void inject(com.elvivan.module.common.sameperson.PersonListFragment instance);

    public abstract void inject(com.elvivan.aipaint.home.HomeFragment instance);

    @Override
    public final void injectHomeFragment(com.elvivan.aipaint.home.HomeFragment instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.aipaint.home.HomeFatherFragment instance);

    @Override
    public final void injectHomeFatherFragment(com.elvivan.aipaint.home.HomeFatherFragment instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.aipaint.mine.aidmnew.MineAIDMNEWListFragment instance);

    public abstract void inject(com.elvivan.aipaint.mine.fragment.MineHeaderImageListFragment instance);

    @Override
    public final void injectMineHeaderImageListFragment(com.elvivan.aipaint.mine.fragment.MineHeaderImageListFragment instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.aipaint.gallery.GalleryFragment instance);

    public abstract void inject(com.elvivan.aipaint.home.fragment.HomeListFragment instance);

    public abstract void inject(com.elvivan.module.common.home.fragment.StyleListSDFragment instance);

    // If two injector interfaces declared injectFragment with the same parameter type, this one
    // bridge would serve both, since equal signatures from two interfaces merge into one method.
    @Override
    public final void injectFragment(com.elvivan.module.common.home.fragment.StyleListSDFragment instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.aipaint.mine.fragment.MineAIDMListFragment instance);

    @Override
    public final void injectMineAIDMListFragment(com.elvivan.aipaint.mine.fragment.MineAIDMListFragment instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.implement_module_norbezo.meis.templistsimple.temp.TemplateFragment instance);

    public abstract void inject(com.elvivan.module.common.home.midjour.fragment.MidJourFragment instance);

    public abstract void inject(com.elvivan.module.common.cueword.CueWordFragment instance);

    @Override
    public final void injectFragment(com.elvivan.module.common.cueword.CueWordFragment instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.module.common.cueword.CueWordMJFragment instance);

    @Override
    public final void injectFragment(com.elvivan.module.common.cueword.CueWordMJFragment instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.module.common.home.immersion.fragment.ImmVideoFragment instance);

    @Override
    public final void injectImmVideoFragment(com.elvivan.module.common.home.immersion.fragment.ImmVideoFragment instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.module.common.mine.fragment.MyTeamListFragment instance);

    @Override
    public final void injectMyTeamListFragment(com.elvivan.module.common.mine.fragment.MyTeamListFragment instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.aipaint.mine.fragment.MineListFragment instance);

    @Override
    public final void injectMineListFragment(com.elvivan.aipaint.mine.fragment.MineListFragment instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.aipaint.home.school.SchoolListFragment instance);

    public abstract void inject(com.elvivan.module.common.home.immersion.fragment.ImmimageFragment instance);

    // The bridge must match the injector's method name and parameter exactly, or the @Override
    // fails to compile.
    @Override
    public final void injectImmimageFragment(com.elvivan.module.common.home.immersion.fragment.ImmimageFragment instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.aipaint.home.school.SchoolFragment instance);

    public abstract void inject(com.elvivan.module.common.home.midjour.fragment.StyleListFragment instance);

    public abstract void inject(com.elvivan.aipaint.guide.fragment.GuidePageVideoFragment instance);

    @Override
    public final void injectGuidePageVideoFragment(com.elvivan.aipaint.guide.fragment.GuidePageVideoFragment instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.aipaint.guide.fragment.GuidePagePictureFragment instance);

    @Override
    public final void injectGuidePagePictureFragment(com.elvivan.aipaint.guide.fragment.GuidePagePictureFragment instance) {
      inject(instance);
    }

    public abstract void inject(com.elvivan.aipaint.mine.MineFragment instance);

    public abstract void inject(com.elvivan.aipaint.quadratic_unit.fragment.QuadraticListFragment instance);

    public abstract void inject(com.elvivan.aipaint.quadratic_unit.QuadraticFragment instance);

    public abstract void inject(com.elvivan.implement_module_norbezo.meis.templistsimple.TemplateFatherFragment instance);

    public abstract void inject(com.dorveren.course.fragment.LCCourseFragment instance);

    public abstract void inject(com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.MediaFragment instance);

    public abstract void inject(com.elvivan.aipaint.tab_aipaint.AiPaintFatherFragment instance);

    // Names the fragment builder under this component, as ActivityComponent.Builder does for
    // activities.
    public interface Builder extends hilt.builders.FragmentComponentBuilder {
    }
  }

  /**
   * Neither entry points nor inject methods: within this file no view is members-injected through
   * this type; it only gives the view component its class and builder.
   */
  public abstract static class ViewComponent implements app.di.component.ViewComponent, GeneratedComponent {
    public interface Builder extends hilt.builders.ViewComponentBuilder {
    }
  }

  /**
   * Same bare shape as ViewComponent, for views that belong to a fragment.
   */
  public abstract static class ViewWithFragmentComponent implements app.di.component.ViewWithFragmentComponent,
      GeneratedComponent {
    public interface Builder extends hilt.builders.ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Built from ActivityComponent's viewModelComponentBuilder; HiltViewModelFactory casts it to
   * ViewModelFactoriesEntryPoint to read the ViewModel providers.
   */
  public abstract static class ViewModelComponent implements app.di.component.ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * String keys to javax.inject.Provider values, filled by DaggerAppComponent; reading the map
     * yields providers, and a ViewModel comes from a provider's get.
     */
    public abstract Map<String, javax.inject.Provider<ViewModel>> getViewModelMap();

    /**
     * Bridge to getViewModelMap under the name the factories entry point reads.
     */
    @Override
    public final Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return getViewModelMap();
    }

    public interface Builder extends hilt.builders.ViewModelComponentBuilder {
    }
  }

  /**
   * Built through SingletonComponent.serviceComponentBuilder; it declares no inject methods, so
   * within this file no service is members-injected through this type.
   */
  public abstract static class ServiceComponent implements app.di.component.ServiceComponent, GeneratedComponent {
    public interface Builder extends hilt.builders.ServiceComponentBuilder {
    }
  }
}
