/*
 * Gathers the fragment-level injector interfaces, along with the default view-model factory entry
 * point for fragments, into a single abstract type that declares nothing itself. Its only job is
 * to make one component type satisfy all of those interfaces at once, so that type can stand in
 * for any of them.
 */
package app.di;

import app.forgotpassword.FragmentInjector;
import app.movie.detail.MovieDetailInjector;
import app.tv.episodelist.EpisodeListInjector;
import app.ui.fragments.HiltInjectable;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import search.SearchInjector;
import tv.myboard.HiltInjector;
import tv.service.ServiceInjector;
import tv.receiver.ReceiverInjector;
import tv.view.ViewInjector;
import tv.dialog.DialogInjector;
import tv.presenter.PresenterInjector;
import tv.adapter.AdapterInjector;
import tv.worker.WorkerInjector;
import tv.provider.ProviderInjector;
import tv.widget.WidgetInjector;
import tv.preference.PreferenceInjector;
import tv.menu.MenuInjector;
import tv.controller.ControllerInjector;
import tv.model.ModelInjector;
import tv.repository.RepositoryInjector;
import tv.screen.ScreenInjector;
import tv.viewmodel.ViewModelInjector;
import tv.layout.LayoutInjector;
import tv.bottomsheet.BottomSheetInjector;

/**
 * Two different interfaces share the simple name FragmentInjector. The one from app.forgotpassword
 * is imported, so the app.tvui one is written out in full. A concrete subclass must implement the
 * abstract methods of both.
 */
public abstract class FragmentComponentBase
implements GeneratedComponent,
        HiltInjectable,
        ViewInjector,
        MovieDetailInjector,
        EpisodeListInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        WidgetInjector,
        DialogInjector,
        PresenterInjector,
        AdapterInjector,
        WorkerInjector,
        PreferenceInjector,
        MenuInjector,
        ProviderInjector,
        ServiceInjector,
        ReceiverInjector,
        HiltInjector,
        FragmentInjector,
        ModelInjector,
        ControllerInjector,
        LayoutInjector,
        BottomSheetInjector,
        RepositoryInjector,
        ScreenInjector,
        SearchInjector,
        app.tvui.FragmentInjector,
        ViewModelInjector{
}
