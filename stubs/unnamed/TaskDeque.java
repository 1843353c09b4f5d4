// Stand-in for kotlinx.coroutines' ArrayDeque of dispatched tasks.
package unnamed;

import java.util.ArrayDeque;

public final class TaskDeque extends ArrayDeque<DispatchableTask> {
}
