// Stand-in for AndroidAsync's ContinuationCallback under a renamed package: one step that reports to the callback.
package tasks;

import app.dispatch.CompletedCallback;

public interface Task {
    void run(CompletedCallback callback);
}
