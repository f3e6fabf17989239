/*
 * Describes a select participant: its selection state, result, node, disposal handlers, offer
 * preparation and failure resumption.
 */
package app.select;

import kotlinx.coroutines.DisposableHandle;

import kotlinx.coroutines.channels.AbstractChannel;

public interface SelectTarget<R> {
   void registerHandler(DisposableHandle handler);

   Object getResult();

   boolean isSelectable();

   boolean isSelected();

   Object prepareOffer(AbstractChannel.e_2 operation);

   SelectNode getNode();

   void resumeWithException(Throwable exception);
}
