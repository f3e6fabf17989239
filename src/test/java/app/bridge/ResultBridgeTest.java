/*
 * Tests ResultBridge with hand-made CommandQueues. One queue answers every MapCommand at once with
 * a fixed Bundle, to check how user properties are filtered. A plain queue that never answers
 * checks the fallback to local event ids.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.os.Bundle;

import app.commands.CommandQueue;
import app.commands.MapCommand;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultBridgeTest {
    @Test
    public void userPropertiesKeepOnlyDoubleLongAndStringValues() {
        Bundle properties = new Bundle();
        properties.putString("plan", "premium");
        properties.putLong("visits", 3L);
        properties.putDouble("score", 1.5);
        properties.putInt("age", 30);
        properties.putBoolean("adult", true);
        // execute delivers its answer synchronously, so getFilteredMap has the Bundle without any
        // waiting.
        CommandQueue queue = new CommandQueue() {
            @Override
            public void execute(Runnable command) {
                ((MapCommand) command).future.deliver(properties);
            }
        };

        Map map = new ResultBridge(queue).getFilteredMap("app", "", false);
        // The int and boolean entries are expected to be dropped, leaving only the String, long
        // and double values.
        assertEquals(Map.of("plan", "premium", "visits", 3L, "score", 1.5), map);
    }

    @Test
    public void eventIdsFallBackToLocalOnesWhenNoAnswerComes() {
        CommandQueue queue = new CommandQueue();
        ResultBridge bridge = new ResultBridge(queue);
        long first = bridge.nextLongId();
        long second = bridge.nextLongId();
        assertNotEquals(first, second);
        // Two ids were requested and none was answered, so the queue's counter should be 2 while
        // the two ids still differ.
        assertEquals(2, queue.idCounter);
    }
}
