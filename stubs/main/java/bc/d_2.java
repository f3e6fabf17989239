package bc;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/** Stands in for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory under its shrunk name, for its entry point. */
public final class d_2 {
    private d_2() {
    }

    /**
     * HiltViewModelFactory.ViewModelFactoriesEntryPoint, whose map the component gives as a(), keyed by
     * class name; the runtime reads it keyed by class, as generated components hand it over. No view
     * model takes assisted arguments.
     */
    public interface a_2 extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        Map<String, Provider<ViewModel>> a();

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        default Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            return LazyClassKeyMap.of((Map) a());
        }

        @Override
        default Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Always an empty map here; in Hilt, the generated component supplies this map of
            // assisted view model factories.
            return Collections.emptyMap();
        }
    }
}
