/*
 * Turns a view click into a call on one adapter's listener, choosing the branch from the code
 * fixed at construction and casting receiver and argument to that branch's types; a mismatched
 * pair fails with ClassCastException only when the view is clicked. Adapters build instances while
 * binding (KeyboardAdapter passes 0 with itself and its holder), so adapter state is read at click
 * time, not bind time. Codes with no branch, such as 1, make the click do nothing.
 */
package keyboard;

import android.view.View;

import com.obritec.domain.model.Movie;
import com.obritec.domain.type.Quality;

import common.QualitiesAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import movies.MovieAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler dispatches on type: 0 is a keyboard key, 2 is a movie item and 3 is a quality
 * item. receiver and argument must have the types that branch casts to.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public DispatchClickListener(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                KeyboardAdapter keyboardAdapter = (KeyboardAdapter) this.receiver;
                KeyboardAdapter.KeyViewHolder keyViewHolder = (KeyboardAdapter.KeyViewHolder) this.argument;
                Intrinsics.checkNotNullParameter(keyboardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(keyViewHolder, "this$1");
                Function1<? super Key, Unit> listener = keyboardAdapter.listener;
                if (listener != null) {
                    // The key is looked up by the holder's adapter position at click time, so it
                    // matches the row the holder currently shows.
                    listener.invoke(keyboardAdapter.keys.get(keyViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            case 2:
                MovieAdapter movieAdapter = (MovieAdapter) this.receiver;
                Movie movie = (Movie) this.argument;
                Intrinsics.checkNotNullParameter(movieAdapter, "this$0");
                Intrinsics.checkNotNullParameter(movie, "$item");
                movieAdapter.listener.invoke(movie);
                return;
            case 3:
                QualitiesAdapter qualityAdapter = (QualitiesAdapter) this.receiver;
                Quality quality = (Quality) this.argument;
                Intrinsics.checkNotNullParameter(qualityAdapter, "this$0");
                Intrinsics.checkNotNullParameter(quality, "$item");
                qualityAdapter.getListener().invoke(quality);
                // The old selection's index is read before setSelectedQuality replaces it;
                // notifying that index and then the new one makes both rows rebind with the new
                // selection.
                int previousIndex = qualityAdapter.getCurrentList().indexOf(qualityAdapter.getSelectedQuality());
                qualityAdapter.setSelectedQuality(quality);
                qualityAdapter.notifyItemChanged(previousIndex);
                qualityAdapter.notifyItemChanged(qualityAdapter.getCurrentList().indexOf(qualityAdapter.getSelectedQuality()));
                return;
        }
    }
}
