/*
 * Lists seasons in a row, each item showing the season name and an episode count, and focusing an
 * item reports its season. The adapter inflates one binding per row and passes the shared callback
 * to the view holder. The holder attaches a kind 0 FocusChangeHandler, and bind stores the season
 * so that handler can report it. The diff callback matches rows by id and compares their contents
 * with equals.
 */
package app.tv.episodelist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.android.tv.R;
import com.obritec.domain.model.Season;

import app.databinding.SeasonBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tv.ui.shared.BaseRowAdapter;
import tv.ui.shared.BaseViewHolder;

public final class SeasonAdapter extends BaseRowAdapter<Season, SeasonAdapter.SeasonViewHolder> {

    public final Function1<Season, Unit> seasonListener;

    public SeasonAdapter(Function1<? super Season, Unit> seasonListener) {
        super(DIFF_CALLBACK);
        // The cast only narrows the wildcard; the callback is only invoked with Season values.
        this.seasonListener = (Function1<Season, Unit>) seasonListener;
    }

    @NonNull
    @Override
    public final SeasonViewHolder createBinding(LayoutInflater inflater, @NonNull ViewGroup parent) {
        SeasonBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_season, parent, false, null);
        return new SeasonViewHolder(binding, seasonListener);
    }

    public static final class SeasonViewHolder extends BaseViewHolder {
        public final SeasonBaseBinding binding;
        public final Function1<Season, Unit> seasonListener;
        public Season season;

        public SeasonViewHolder(SeasonBaseBinding binding, Function1<? super Season, Unit> seasonListener) {
            super(binding);
            this.binding = binding;
            this.seasonListener = (Function1<Season, Unit>) seasonListener;

            // Kind 0 picks the season branch of FocusChangeHandler, which expects this holder
            // first and its binding second.
            binding.getRoot().setOnFocusChangeListener(new FocusChangeHandler(0,this,binding));
        }

        @Override
        public final void bind(Object obj) {
            final SeasonBaseBinding binding = this.binding;
            final Season season = (Season) obj;
            // Kept for the focus handler, which reports nothing until this is set.
            this.season = season;
            binding.seasonText.setText(season.name);
            // Counts above 1 pick the plural format, while 1 and also 0 pick the singular one; the
            // count is passed as text.
            binding.numberEpisodeText.setText(itemView.getResources().getString(
                    season.numberEpisode > 1 ? R.string.format_number_episodes : R.string.format_number_episode,
                    String.valueOf(season.numberEpisode)
            ));

        }
    }

    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Items match by id, so a renamed season is updated in place rather than replaced.
            return ((Season) oldItem).id ==
                    ((Season) newItem).id;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // areEqual is a null-safe equals, so a row is redrawn whenever Season.equals reports a
            // difference.
            return Intrinsics.areEqual(
                    (Season) oldItem,
                    (Season) newItem
            );
        }
    };

}
