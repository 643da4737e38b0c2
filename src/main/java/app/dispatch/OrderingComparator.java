/*
 * Comparator whose kind picks one of three orderings for different element types. Each ordering
 * compares one property and returns 0 on ties.
 */
package app.dispatch;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.Comparator;

public final class OrderingComparator implements Comparator {
   /**
    * Shared instance that orders ScheduledTask objects by deadline.
    */
   public static final OrderingComparator TIME_ORDER = new OrderingComparator(0);
   public final int kind;

   public OrderingComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.kind) {
      case 0:
         ScheduledTask firstTask = (ScheduledTask)first;
         ScheduledTask secondTask = (ScheduledTask)second;
         if (firstTask.deadline == secondTask.deadline) {
            return 0;
         }

         // Earlier deadline first: deadlines 5 and 9 give -1.
         return firstTask.deadline > secondTask.deadline ? 1 : -1;
      case 1:
         InetAddress firstAddress = (InetAddress)first;
         InetAddress secondAddress = (InetAddress)second;
         // Addresses of the same family compare equal, and IPv4 sorts before IPv6.
         if (firstAddress instanceof Inet4Address && secondAddress instanceof Inet4Address || firstAddress instanceof Inet6Address && secondAddress instanceof Inet6Address) {
            return 0;
         }

         if (firstAddress instanceof Inet4Address && secondAddress instanceof Inet6Address) {
            return -1;
         }

         return 1;
      default:
         ByteBuffer firstBuffer = (ByteBuffer)first;
         ByteBuffer secondBuffer = (ByteBuffer)second;
         // Kinds other than 0 and 1 order ByteBuffers by capacity, smallest first, for example 64
         // against 128 gives -1.
         if (firstBuffer.capacity() == secondBuffer.capacity()) {
            return 0;
         } else {
            return firstBuffer.capacity() > secondBuffer.capacity() ? 1 : -1;
         }
      }
   }
}
