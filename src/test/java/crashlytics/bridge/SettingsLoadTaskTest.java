/*
 * Checks that SettingsLoadTask.call returns null whether it is disabled or enabled, and that only
 * the enabled task hands work to the core.
 */
package crashlytics.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.firebase.crashlytics.internal.settings.a_2;

import core.ReportingCore;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SettingsLoadTaskTest {
    @Test
    public void schedulesSettingsLoadingOnlyWhenEnabled() {
        List<Runnable> scheduled = new ArrayList<>();
        // The core passes its work to scheduled::add, so the list counts what was scheduled
        // without running any of it.
        ReportingCore core = new ReportingCore(scheduled::add);

        assertNull(new SettingsLoadTask(false, core, new a_2()).call());
        assertEquals(0, scheduled.size());

        assertNull(new SettingsLoadTask(true, core, new a_2()).call());
        assertEquals(1, scheduled.size());
    }
}
