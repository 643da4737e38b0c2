// Stand-in for the measurement SDK's set of pending tasks (not served).
package app.dispatch;

import java.util.HashSet;

public class TaskSet extends HashSet<Runnable> {
}
