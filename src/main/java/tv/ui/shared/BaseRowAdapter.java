/*
 * Base adapter for RecyclerView lists that are diffed by ListAdapter. Subclasses decide how each
 * row is inflated and bound. onCreateViewHolder passes a LayoutInflater built from the parent's
 * context to createBinding. onBindViewHolder takes the item at the given position and hands it to
 * the holder's bind.
 */
package tv.ui.shared;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseRowAdapter<T, VH extends BaseViewHolder> extends ListAdapter<T, VH> {

    public BaseRowAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
        return createBinding(inflater, parent);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // getItem reads from the list most recently submitted to ListAdapter, so the position must
        // lie inside that list.
        T item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    /**
     * Subclasses create the binding and wrap it in their holder type here.
     */
    public abstract VH createBinding(LayoutInflater inflater, ViewGroup parent);

}
