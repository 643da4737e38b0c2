/*
 * Runnable that calls either load or reload on a UserListAdapter, chosen by kind.
 */
package app.dispatch;

public final class DelegatingRunnable implements Runnable {
   public final int kind;
   public final UserListAdapter target;

   public DelegatingRunnable(UserListAdapter target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      // Kind 0 loads; every other kind reloads.
      switch (kind) {
         case 0:
            this.target.load();
            break;
         default:
            this.target.reload();
      }
   }
}
