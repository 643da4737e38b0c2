/*
 * Runnable whose kind picks between a once-only Handler task and sending data through a
 * MeasurementClient session. Kinds 1 to 3 drop the data with a warning when there is no session;
 * otherwise they dispatch and flush.
 */
package app.dispatch;

import android.os.Handler;

import app.checks.ArgChecks;
import app.parcel.TaskOwner;
import app.task2.ConditionalEvent;
import app.task2.ConditionalProperty;
import app.task2.ConfigHolder;
import app.task2.EventSession;
import app.task2.MeasurementClient;
import app.task2.UserPropertyValue;

public final class ServiceDispatchTask implements Runnable {
   public final int kind;
   public Object target;
   public boolean started;
   public Object owner;
   public Object payload;

   /**
    * Kind 0 leaves every field unset, so target (a Handler), owner (a TaskSet) and payload (a
    * Runnable) must be set before run.
    */
   public ServiceDispatchTask() {
      this.kind = 0;
   }

   public ServiceDispatchTask(MeasurementClient client, ConfigHolder config, boolean started, ConditionalProperty property, ConditionalProperty otherProperty) {
      this.kind = 3;
      this.payload = config;
      this.started = started;
      this.owner = property;
      this.target = client;
   }

   public ServiceDispatchTask(MeasurementClient client, ConfigHolder config, boolean started, TaskOwner owner, int kind) {
      this.kind = kind;
      this.payload = config;
      this.started = started;
      this.owner = owner;
      this.target = client;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         // The synchronized check makes the payload run at most once even if run is called twice
         // or from two threads.
         synchronized(this) {
            if (this.started) {
               return;
            }
            this.started = true;
         }

         // Whether or not the payload throws, the task is taken out of its TaskSet and Handler and
         // its references are cleared.
         try {
            ((Runnable)this.payload).run();
         } finally {
            ((TaskSet)this.owner).remove(this);
            ((Handler)this.target).removeCallbacks(this);
            this.owner = null;
            this.target = null;
            this.payload = null;
         }
         return;
      case 1: {
         MeasurementClient client = (MeasurementClient)this.target;
         EventSession session = client.session;
         if (session == null) {
            client.getLogger().warnings.warn("Discarding data. Failed to set user property");
         } else {
            ConfigHolder config = (ConfigHolder)this.payload;
            ArgChecks.checkNotNull(config);
            // When started is true, null is dispatched in place of the owner value.
            client.dispatch(session, this.started ? null : (UserPropertyValue)this.owner, config);
            client.flush();
         }
         return;
      }
      case 2: {
         MeasurementClient client = (MeasurementClient)this.target;
         EventSession session = client.session;
         if (session == null) {
            client.getLogger().warnings.warn("Discarding data. Failed to send event to service");
         } else {
            ConfigHolder config = (ConfigHolder)this.payload;
            ArgChecks.checkNotNull(config);
            client.dispatch(session, this.started ? null : (ConditionalEvent)this.owner, config);
            client.flush();
         }
         return;
      }
      default: {
         MeasurementClient client = (MeasurementClient)this.target;
         EventSession session = client.session;
         if (session == null) {
            client.getLogger().warnings.warn("Discarding data. Failed to send conditional user property to service");
         } else {
            ConfigHolder config = (ConfigHolder)this.payload;
            ArgChecks.checkNotNull(config);
            client.dispatch(session, this.started ? null : (ConditionalProperty)this.owner, config);
            client.flush();
         }
         return;
      }
      }
   }
}
