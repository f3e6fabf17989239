/*
 * Base RecyclerView holder that uses a data binding's root view as its item view and leaves
 * binding one item to subclasses.
 */
package tv.ui.shared;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull ViewDataBinding binding) {
        super(binding.getRoot());
    }

    public abstract void bind(T item);
}
