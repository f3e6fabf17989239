package keyboard;

import android.view.View;

import com.google.android.gms.cast.MediaTrack;
import com.obritec.android.tv.ui.change_password.TvChangePasswordFragment;
import com.obritec.android.tv.ui.register.TvRegisterFragment;
import com.obritec.domain.model.Movie;
import com.obritec.domain.type.Quality;
import com.obritec.exoplayer.TrackSelector.TrackSelectionAdapter;
import com.obritec.exoplayer.TrackSelector.TrackViewHolder;

import ea.MovieAdapter;

import h0.Consumer;

import app.version.UnitMarker;

import pa.QualityAdapter;

import qc.TVUiText;

import rc.Intrinsics;

import app.databinding.ChangePasswordBaseBinding;
import app.databinding.RegisterBaseBinding;

/**
 * One click handler dispatches on type: 0 is a keyboard key, 1 is change-password save, 2 is a
 * movie item, 3 is a quality item, 4 is registration submit, and any other value is track
 * selection. receiver and argument must have the types that branch casts to.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public DispatchClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                KeyboardAdapter keyboardAdapter = (KeyboardAdapter) this.receiver;
                KeyboardAdapter.KeyViewHolder keyViewHolder = (KeyboardAdapter.KeyViewHolder) this.argument;
                Intrinsics.checkNotNullParameter(keyboardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(keyViewHolder, "this$1");
                TVUiText<? super Key, UnitMarker> tVUiText = keyboardAdapter.listener;
                if (tVUiText != null) {
                    tVUiText.invoke(keyboardAdapter.keys.get(keyViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            case 1:
                TvChangePasswordFragment.onSaveClick((ChangePasswordBaseBinding) this.receiver, (TvChangePasswordFragment) this.argument);
                return;
            case 2:
                MovieAdapter movieAdapter = (MovieAdapter) this.receiver;
                Movie movie = (Movie) this.argument;
                int i = MovieAdapter.MovieViewHolder.$r8$clinit;
                Intrinsics.checkNotNullParameter(movieAdapter, "this$0");
                Intrinsics.checkNotNullParameter(movie, "$item");
                movieAdapter.listener.invoke(movie);
                return;
            case 3:
                QualityAdapter qualityAdapter = (QualityAdapter) this.receiver;
                Quality quality = (Quality) this.argument;
                int i2 = QualityAdapter.QualityViewHolder.$r8$clinit;
                Intrinsics.checkNotNullParameter(qualityAdapter, "this$0");
                Intrinsics.checkNotNullParameter(quality, "$item");
                // The listener runs before selectedQuality changes, so during the call the adapter
                // still holds the previous selection.
                qualityAdapter.listener.invoke(quality);
                // The previous index is taken before the field is reassigned so that both the old
                // row and the new row are redrawn.
                int indexOf = qualityAdapter.data.items.indexOf(qualityAdapter.selectedQuality);
                qualityAdapter.selectedQuality = quality;
                qualityAdapter.notifyItemChanged(indexOf);
                qualityAdapter.notifyItemChanged(qualityAdapter.data.items.indexOf(qualityAdapter.selectedQuality));
                return;
            case 4:
                TvRegisterFragment.submitRegistration((RegisterBaseBinding) this.receiver, (TvRegisterFragment) this.argument);
                return;
            default:
                TrackSelectionAdapter trackSelectionAdapter = (TrackSelectionAdapter) this.receiver;
                TrackViewHolder trackViewHolder = (TrackViewHolder) this.argument;
                int i3 = 0;
                // Finds the previously selected track by matching s and refreshes only that row.
                // If no track matches, nothing is refreshed.
                while (true) {
                    if (i3 >= trackSelectionAdapter.tracks.size()) {
                        break;
                    } else if (((MediaTrack) trackSelectionAdapter.tracks.get(i3)).s == trackSelectionAdapter.selectedTrack.s) {
                        trackSelectionAdapter.delegate.updateItem(i3, 1, (MediaTrack) trackSelectionAdapter.tracks.get(i3));
                        break;
                    } else {
                        i3++;
                    }
                }
                // The new selection is read at click time from the holder's current position.
                MediaTrack mediaTrack = (MediaTrack) trackSelectionAdapter.tracks.get(trackViewHolder.getPosition());
                trackSelectionAdapter.selectedTrack = mediaTrack;
                trackViewHolder.checkView.setSelected(true);
                trackViewHolder.labelView.setSelected(true);
                Consumer<MediaTrack> consumer = trackSelectionAdapter.listener;
                if (consumer != null) {
                    // A track whose s is -1 reaches the listener as null, not as the track itself.
                    consumer.accept(mediaTrack.s == -1 ? null : mediaTrack);
                }
                // The dialog is dismissed after every pick, even when no listener is set.
                trackSelectionAdapter.owner.dialog.dismiss();
                return;
        }
    }
}
