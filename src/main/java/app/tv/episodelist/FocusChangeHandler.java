/*
 * Handles focus changes for two kinds of rows, chosen by the kind code. Kind 0 treats the holder
 * as a season view holder and the target as its binding. It recolours text and icon, black when
 * focused and white otherwise, and on gaining focus reports the bound season. Any other kind
 * treats the holder as a movie adapter and the target as a movie, and reports the movie when focus
 * arrives.
 */
package app.tv.episodelist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obritec.android.tv.R;
import com.obritec.domain.model.Movie;
import com.obritec.domain.model.Season;

import app.databinding.SeasonBaseBinding;

import movies.MovieAdapter;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final Object holder;
    public final Object target;
    /**
     * 0 selects the season branch; every other value takes the movie branch, which casts holder
     * and target accordingly.
     */
    public final int kind;

    public FocusChangeHandler(int kind,Object holder,Object target){
        this.holder = holder;
        this.target = target;
        this.kind = kind;
    }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (kind){
            case 0:
                SeasonAdapter.SeasonViewHolder holder = (SeasonAdapter.SeasonViewHolder)this.holder;
                SeasonBaseBinding target = (SeasonBaseBinding)this.target;
                Context context = holder.itemView.getContext();
                int id = hasFocus ? R.color.black : R.color.white;
                int color = ContextCompat.getColor(context, id);
                SeasonBaseBinding seasonBaseBinding = target;
                seasonBaseBinding.seasonText.setTextColor(color);
                seasonBaseBinding.numberEpisodeText.setTextColor(color);
                seasonBaseBinding.seasonImage.setImageTintList(ColorStateList.valueOf(color));
                // The season is reported only on focus gain, and only once a season has been
                // bound.
                if (hasFocus) {
                    Season season = holder.season;
                    if (season != null) {
                        holder.seasonListener.invoke(season);
                    }
                }
                break;
            default:
                MovieAdapter holder0 = (MovieAdapter) this.holder;
                Movie target0 = (Movie) this.target;
                // Requires the view to hold focus now as well as the event flag, so a gain event
                // that has already been overtaken reports nothing.
                if (view.hasFocus() && hasFocus) {
                    holder0.onMovieFocused.invoke(target0);
                    break;
                }
                break;
        }

    }
}
