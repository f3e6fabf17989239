/*
 * Supplies a list of sub-position alignments and can be cancelled or reset.
 */
package dpad.pivot;

import com.rubensousa.dpadrecyclerview.SubPositionAlignment;

import java.util.List;

public interface AlignmentProvider {
    void cancel();

    List<SubPositionAlignment> getAlignments();

    void reset();
}
