/*
 * Supplies view models by class name. The constructor creates one SwitchingProvider per view
 * model, each holding the shared AppComponent and an id from 0 to 24. a() returns those providers
 * keyed by each view model's fully qualified class name. Nothing is built until a provider's get()
 * runs; it switches on the id, pulls the dependencies from the AppComponent's provider fields and
 * constructs a new view model. The AppComponent is the only state the providers share, and a()
 * hands out the providers the constructor stored.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import collections.ImmutableMap;
import com.obritec.android.tv.ui.activity.TVViewModel;
import com.obritec.android.tv.ui.change_password.TvChangePasswordViewModel;
import com.obritec.android.tv.ui.contact.TvContactViewModel;
import com.obritec.android.tv.ui.continuewatch.TvContinueWatchViewModel;
import com.obritec.android.tv.ui.episodelist.TvEpisodeListViewModel;
import com.obritec.android.tv.ui.forgot_password.TvForgotPasswordViewModel;
import com.obritec.android.tv.ui.history.TvHistoryViewModel;
import com.obritec.android.tv.ui.home.TvHomeViewModel;
import com.obritec.android.tv.ui.login.code.TvCodeLoginViewModel;
import com.obritec.android.tv.ui.login.email.TvLoginViewModel;
import com.obritec.android.tv.ui.main.TvMainViewModel;
import com.obritec.android.tv.ui.manage_profile.TvManageProfileViewModel;
import com.obritec.android.tv.ui.movie_detail.TvMovieDetailViewModel;
import com.obritec.android.tv.ui.movies.TvMoviesViewModel;
import com.obritec.android.tv.ui.myboard.TvMyBoardViewModel;
import com.obritec.android.tv.ui.mylist.TvMyListViewModel;
import com.obritec.android.tv.ui.player.TvPlayerViewModel;
import com.obritec.android.tv.ui.profile.TvProfileViewModel;
import com.obritec.android.tv.ui.register.TvRegisterViewModel;
import com.obritec.android.tv.ui.search.TvSearchViewModel;
import com.obritec.android.tv.ui.settings.TvSettingsViewModel;
import com.obritec.android.tv.ui.splash.TvSplashViewModel;
import com.obritec.android.tv.ui.tvseries.TvSeriesViewModel;
import com.obritec.android.tv.ui.update.TVUpdateViewModel;
import com.obritec.android.tv.ui.welcome.TvWelcomeViewModel;

import dagger.hilt.android.internal.Contexts;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryMap extends ViewModelFactoryBase {
  /**
   * Each provider field is set once in the constructor, and its id decides which case of
   * SwitchingProvider.get it runs. The fields are not final, so anything that reassigns one
   * changes what later calls to a() return.
   */
  public SwitchingProvider tvUpdateViewModelProvider;

  public SwitchingProvider tvViewModelProvider;

  public SwitchingProvider tvChangePasswordViewModelProvider;

  public SwitchingProvider tvCodeLoginViewModelProvider;

  public SwitchingProvider tvContactViewModelProvider;

  public SwitchingProvider tvContinueWatchViewModelProvider;

  public SwitchingProvider tvEpisodeListViewModelProvider;

  public SwitchingProvider tvForgotPasswordViewModelProvider;

  public SwitchingProvider tvHistoryViewModelProvider;

  public SwitchingProvider tvHomeViewModelProvider;

  public SwitchingProvider tvLoginViewModelProvider;

  public SwitchingProvider tvMainViewModelProvider;

  public SwitchingProvider tvManageProfileViewModelProvider;

  public SwitchingProvider tvMovieDetailViewModelProvider;

  public SwitchingProvider tvMoviesViewModelProvider;

  public SwitchingProvider tvMyBoardViewModelProvider;

  public SwitchingProvider tvMyListViewModelProvider;

  public SwitchingProvider tvPlayerViewModelProvider;

  public SwitchingProvider tvProfileViewModelProvider;

  public SwitchingProvider tvRegisterViewModelProvider;

  public SwitchingProvider tvSearchViewModelProvider;

  public SwitchingProvider tvSeriesViewModelProvider;

  public SwitchingProvider tvSettingsViewModelProvider;

  public SwitchingProvider tvSplashViewModelProvider;

  public SwitchingProvider tvWelcomeViewModelProvider;

  /**
   * Ids follow the order of the entries added in a(), from 0 to 24, and each must equal the case
   * label that builds the matching class. For example, tvHomeViewModelProvider gets 9, so its
   * get() runs case 9 and returns a TvHomeViewModel. Giving it 11 would hand out a TvMainViewModel
   * under the home key, and the unchecked cast would not catch it.
   */
  public ViewModelFactoryMap(AppComponent appComponentImpl,
      RetainedComponent retainedComponent) {
    this.tvUpdateViewModelProvider = new SwitchingProvider<>(appComponentImpl, 0);
    this.tvViewModelProvider = new SwitchingProvider<>(appComponentImpl, 1);
    this.tvChangePasswordViewModelProvider = new SwitchingProvider<>(appComponentImpl, 2);
    this.tvCodeLoginViewModelProvider = new SwitchingProvider<>(appComponentImpl, 3);
    this.tvContactViewModelProvider = new SwitchingProvider<>(appComponentImpl, 4);
    this.tvContinueWatchViewModelProvider = new SwitchingProvider<>(appComponentImpl, 5);
    this.tvEpisodeListViewModelProvider = new SwitchingProvider<>(appComponentImpl, 6);
    this.tvForgotPasswordViewModelProvider = new SwitchingProvider<>(appComponentImpl, 7);
    this.tvHistoryViewModelProvider = new SwitchingProvider<>(appComponentImpl, 8);
    this.tvHomeViewModelProvider = new SwitchingProvider<>(appComponentImpl, 9);
    this.tvLoginViewModelProvider = new SwitchingProvider<>(appComponentImpl, 10);
    this.tvMainViewModelProvider = new SwitchingProvider<>(appComponentImpl, 11);
    this.tvManageProfileViewModelProvider = new SwitchingProvider<>(appComponentImpl, 12);
    this.tvMovieDetailViewModelProvider = new SwitchingProvider<>(appComponentImpl, 13);
    this.tvMoviesViewModelProvider = new SwitchingProvider<>(appComponentImpl, 14);
    this.tvMyBoardViewModelProvider = new SwitchingProvider<>(appComponentImpl, 15);
    this.tvMyListViewModelProvider = new SwitchingProvider<>(appComponentImpl, 16);
    this.tvPlayerViewModelProvider = new SwitchingProvider<>(appComponentImpl, 17);
    this.tvProfileViewModelProvider = new SwitchingProvider<>(appComponentImpl, 18);
    this.tvRegisterViewModelProvider = new SwitchingProvider<>(appComponentImpl, 19);
    this.tvSearchViewModelProvider = new SwitchingProvider<>(appComponentImpl, 20);
    this.tvSeriesViewModelProvider = new SwitchingProvider<>(appComponentImpl, 21);
    this.tvSettingsViewModelProvider = new SwitchingProvider<>(appComponentImpl, 22);
    this.tvSplashViewModelProvider = new SwitchingProvider<>(appComponentImpl, 23);
    // Adding a view model takes a new field, the next id (25) here, a case 25 in
    // SwitchingProvider.get, an entry in a(), and raising the count 25 used there.
    this.tvWelcomeViewModelProvider = new SwitchingProvider<>(appComponentImpl, 24);
  }

  // Maps each view model class name to the provider that builds it.
  @Override
  public final Map<String, Provider<ViewModel>> a() {
    // The 25 passed here and to the builder below equals the number of entries added, so the three
    // must change together.
    u5.a_2.e("expectedSize", 25);
    ImmutableMap.a_2<String, Provider<ViewModel>> builder = new ImmutableMap.a_2<>(25);
    // Keys are plain strings, not class references, so renaming or moving a view model class
    // leaves its key under the old name. Each key here matches the import of the class its
    // provider builds.
    builder.b("com.obritec.android.tv.ui.update.TVUpdateViewModel", tvUpdateViewModelProvider);
    builder.b("com.obritec.android.tv.ui.activity.TVViewModel", tvViewModelProvider);
    builder.b("com.obritec.android.tv.ui.change_password.TvChangePasswordViewModel", tvChangePasswordViewModelProvider);
    builder.b("com.obritec.android.tv.ui.login.code.TvCodeLoginViewModel", tvCodeLoginViewModelProvider);
    builder.b("com.obritec.android.tv.ui.contact.TvContactViewModel", tvContactViewModelProvider);
    builder.b("com.obritec.android.tv.ui.continuewatch.TvContinueWatchViewModel", tvContinueWatchViewModelProvider);
    builder.b("com.obritec.android.tv.ui.episodelist.TvEpisodeListViewModel", tvEpisodeListViewModelProvider);
    builder.b("com.obritec.android.tv.ui.forgot_password.TvForgotPasswordViewModel", tvForgotPasswordViewModelProvider);
    builder.b("com.obritec.android.tv.ui.history.TvHistoryViewModel", tvHistoryViewModelProvider);
    builder.b("com.obritec.android.tv.ui.home.TvHomeViewModel", tvHomeViewModelProvider);
    builder.b("com.obritec.android.tv.ui.login.email.TvLoginViewModel", tvLoginViewModelProvider);
    builder.b("com.obritec.android.tv.ui.main.TvMainViewModel", tvMainViewModelProvider);
    builder.b("com.obritec.android.tv.ui.manage_profile.TvManageProfileViewModel", tvManageProfileViewModelProvider);
    builder.b("com.obritec.android.tv.ui.movie_detail.TvMovieDetailViewModel", tvMovieDetailViewModelProvider);
    builder.b("com.obritec.android.tv.ui.movies.TvMoviesViewModel", tvMoviesViewModelProvider);
    builder.b("com.obritec.android.tv.ui.myboard.TvMyBoardViewModel", tvMyBoardViewModelProvider);
    builder.b("com.obritec.android.tv.ui.mylist.TvMyListViewModel", tvMyListViewModelProvider);
    builder.b("com.obritec.android.tv.ui.player.TvPlayerViewModel", tvPlayerViewModelProvider);
    builder.b("com.obritec.android.tv.ui.profile.TvProfileViewModel", tvProfileViewModelProvider);
    builder.b("com.obritec.android.tv.ui.register.TvRegisterViewModel", tvRegisterViewModelProvider);
    builder.b("com.obritec.android.tv.ui.search.TvSearchViewModel", tvSearchViewModelProvider);
    builder.b("com.obritec.android.tv.ui.tvseries.TvSeriesViewModel", tvSeriesViewModelProvider);
    builder.b("com.obritec.android.tv.ui.settings.TvSettingsViewModel", tvSettingsViewModelProvider);
    builder.b("com.obritec.android.tv.ui.splash.TvSplashViewModel", tvSplashViewModelProvider);
    builder.b("com.obritec.android.tv.ui.welcome.TvWelcomeViewModel", tvWelcomeViewModelProvider);
    // Every call to a() starts a new builder but fills it with the same provider objects from the
    // fields; a() itself calls no get().
    return builder.a();
  }

  /**
   * One class serves all 25 view models, and the id chosen at construction selects a branch of
   * get(). T is unchecked, so the type callers see comes from how they declare the provider, not
   * from what get() builds.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Read only inside get(), never in the constructor, so the component's provider fields need to
     * be ready only by the first get() call.
     */
    public final AppComponent component;

    /**
     * Valid values are 0 to 24. The constructor does not check the id, so a value such as 25
     * surfaces only at the first get(), as the AssertionError in the default branch.
     */
    public final int id;

    public SwitchingProvider(AppComponent appComponentImpl, int id) {
      this.component = appComponentImpl;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      // Every branch calls new, so two get() calls with the same id return two distinct view
      // models. Each dependency comes from the get() of a provider field on component.
      switch (id) {
        case 0: // com.obritec.android.tv.ui.update.TVUpdateViewModel 
        {
          // This is the only branch that needs the Application, which is derived from the context
          // held by the application module. A null result throws the NullPointerException below
          // before TVUpdateViewModel is built, so the view model never receives null.
          Application application = Contexts.getApplication(component.applicationModule.context);
          if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // fileDownloader is used by no other branch.
          return ((T) new TVUpdateViewModel(application, component.fileDownloader.get()));
        }

        case 1: // com.obritec.android.tv.ui.activity.TVViewModel 
        // latestVersionUseCase and telegramLinkUseCase are also passed to the splash view model
        // in case 23.
        return ((T) new TVViewModel(component.latestVersionUseCase.get(), component.telegramLinkUseCase.get()));

        case 2: // com.obritec.android.tv.ui.change_password.TvChangePasswordViewModel 
        return ((T) new TvChangePasswordViewModel(component.changePasswordUseCase.get()));

        case 3: // com.obritec.android.tv.ui.login.code.TvCodeLoginViewModel 
        return ((T) new TvCodeLoginViewModel(component.loginWithCodeUseCase.get()));

        case 4: // com.obritec.android.tv.ui.contact.TvContactViewModel 
        return ((T) new TvContactViewModel(component.telegramLinkUseCase.get()));

        case 5: // com.obritec.android.tv.ui.continuewatch.TvContinueWatchViewModel 
        // getMovieDetailUseCase is passed to seven view models: cases 5, 8, 9, 13, 14, 16 and 21.
        return ((T) new TvContinueWatchViewModel(component.getListContinueWatchUseCase.get(), component.getMovieDetailUseCase.get()));

        case 6: // com.obritec.android.tv.ui.episodelist.TvEpisodeListViewModel 
        // getListSeasonUseCase also feeds cases 13 and 17, the movie detail and player view
        // models.
        return ((T) new TvEpisodeListViewModel(component.getListSeasonUseCase.get()));

        case 7: // com.obritec.android.tv.ui.forgot_password.TvForgotPasswordViewModel 
        return ((T) new TvForgotPasswordViewModel(component.userInfoRepository.get()));

        case 8: // com.obritec.android.tv.ui.history.TvHistoryViewModel 
        // The three arguments are positional and must stay in the order the TvHistoryViewModel
        // constructor declares them.
        return ((T) new TvHistoryViewModel(component.movieHistoryUseCase.get(), component.clearHistoryUseCase.get(), component.getMovieDetailUseCase.get()));

        case 9: // com.obritec.android.tv.ui.home.TvHomeViewModel 
        return ((T) new TvHomeViewModel(component.homeUseCase.get(), component.getMovieDetailUseCase.get()));

        case 10: // com.obritec.android.tv.ui.login.email.TvLoginViewModel 
        return ((T) new TvLoginViewModel(component.loginUseCase.get()));

        case 11: // com.obritec.android.tv.ui.main.TvMainViewModel 
        return ((T) new TvMainViewModel(component.userAvatarRepository.get()));

        case 12: // com.obritec.android.tv.ui.manage_profile.TvManageProfileViewModel 
        return ((T) new TvManageProfileViewModel(component.avatarUseCase.get(), component.userSessionRepository.get(), component.updateAvatarUseCase.get()));

        case 13: // com.obritec.android.tv.ui.movie_detail.TvMovieDetailViewModel 
        // Seven arguments are passed positionally. getListEpisodeUseCase and getListSeasonUseCase
        // also go to the player view model in case 17, though in different positions.
        return ((T) new TvMovieDetailViewModel(component.getMovieDetailUseCase.get(), component.getListEpisodeUseCase.get(), component.getListSeasonUseCase.get(), component.userAvatarRepository.get(), component.removeContinueWatchUseCase.get(), component.addToWatchListUseCase.get(), component.removeFromWatchListUseCase.get()));

        case 14: // com.obritec.android.tv.ui.movies.TvMoviesViewModel 
        return ((T) new TvMoviesViewModel(component.getMoviesUseCase.get(), component.getMovieDetailUseCase.get()));

        case 15: // com.obritec.android.tv.ui.myboard.TvMyBoardViewModel 
        // This has the same single dependency as case 11; only the class built differs, so ids 11
        // and 15 must not be swapped.
        return ((T) new TvMyBoardViewModel(component.userAvatarRepository.get()));

        case 16: // com.obritec.android.tv.ui.mylist.TvMyListViewModel 
        return ((T) new TvMyListViewModel(component.getWatchListUseCase.get(), component.getMovieDetailUseCase.get()));

        case 17: // com.obritec.android.tv.ui.player.TvPlayerViewModel 
        // This is the widest constructor here, with eight arguments. userAvatarRepository is
        // shared with cases 11, 13, 15 and 23.
        return ((T) new TvPlayerViewModel(component.getListEpisodeUseCase.get(), component.getEpisodeDetailUseCase.get(), component.getGeneralSettingsUseCase.get(), component.saveGeneralSettingsUseCase.get(), component.getListSeasonUseCase.get(), component.addToHistoryUseCase.get(), component.userAvatarRepository.get(), component.continueWatchUseCase.get()));

        case 18: // com.obritec.android.tv.ui.profile.TvProfileViewModel 
        return ((T) new TvProfileViewModel(component.logoutUseCase.get()));

        case 19: // com.obritec.android.tv.ui.register.TvRegisterViewModel 
        return ((T) new TvRegisterViewModel(component.registerUseCase.get()));

        case 20: // com.obritec.android.tv.ui.search.TvSearchViewModel 
        return ((T) new TvSearchViewModel(component.searchUseCase.get(), component.topSearchUseCase.get()));

        case 21: // com.obritec.android.tv.ui.tvseries.TvSeriesViewModel 
        // This takes the same two dependencies as case 14 in the same order, so the id alone
        // decides whether a TvSeriesViewModel or a TvMoviesViewModel comes back.
        return ((T) new TvSeriesViewModel(component.getMoviesUseCase.get(), component.getMovieDetailUseCase.get()));

        case 22: // com.obritec.android.tv.ui.settings.TvSettingsViewModel 
        // No dependencies, so this branch and case 24 never read component.
        return ((T) new TvSettingsViewModel());

        case 23: // com.obritec.android.tv.ui.splash.TvSplashViewModel 
        // checkFirstRunUseCase and getUserInfoUseCase appear in no other branch.
        return ((T) new TvSplashViewModel(component.checkFirstRunUseCase.get(), component.userAvatarRepository.get(), component.getUserInfoUseCase.get(), component.latestVersionUseCase.get(), component.telegramLinkUseCase.get()));

        case 24: // com.obritec.android.tv.ui.welcome.TvWelcomeViewModel 
        return ((T) new TvWelcomeViewModel());

        // Reached only for an id outside 0 to 24. The id becomes the error's detail message; for
        // example, id 25 gives an AssertionError with message "25".
        default: throw new AssertionError(id);
      }
    }
  }
}
