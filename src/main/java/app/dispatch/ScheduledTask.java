/*
 * Runnable wrapper carrying a deadline that can cancel itself by leaving its pool's scheduled set.
 */
package app.dispatch;

import app.future.Cancellable;

public final class ScheduledTask implements Cancellable, Runnable {
   public SelectorLoop pool;
   public long deadline;
   public Runnable task;
   public boolean cancelled;

   @Override
   public final boolean cancel() {
      synchronized(this.pool) {
         // Locks the pool and removes this task from scheduledTasks; cancelled becomes true only
         // if the task was still in the set.
         return this.cancelled = this.pool.scheduledTasks.remove(this);
      }
   }

   @Override
   public final boolean isCancelled() {
      return this.cancelled;
   }

   @Override
   public final void run() {
      this.task.run();
   }
}
