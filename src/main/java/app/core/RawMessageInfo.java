/*
 * Keeps a default instance, an info string and an object array, and decodes an integer of flags
 * from the leading characters of the info string; getKind reads two of its bits.
 */
package app.core;

import app.core.U1_2;

public final class RawMessageInfo {
   public final U1_2 defaultInstance;
   public final String info;
   public final int flags;
   public final Object[] objects;

   public RawMessageInfo(U1_2 defaultInstance, String info, Object[] objects) {
      this.defaultInstance = defaultInstance;
      this.info = info;
      this.objects = objects;
      // the leading characters of info carry the flags, 13 bits per character
      int first = info.charAt(0);
      if (first < '\ud800') {
         this.flags = first;
      } else {
         int value = first & 8191;
         int shift = 13;
         int index = 1;

         while(true) {
            int nextIndex = index + 1;
            int next = info.charAt(index);
            if (next < '\ud800') {
               // Example: characters 0xD805 then 2 give value 0x1805 = 6149 first, then flags =
               // 6149 | 2 << 13 = 22533.
               this.flags = value | next << shift;
               return;
            }

            value |= (next & 8191) << shift;
            shift += 13;
            index = nextIndex;
         }
      }
   }

   public int getKind() {
      // Bit 0 set gives 1; otherwise bit 2 set gives 3, and neither gives 2, e.g. flags 5 gives 1,
      // 4 gives 3, 0 gives 2.
      return (this.flags & 1) != 0 ? 1 : ((this.flags & 4) == 4 ? 3 : 2);
   }

   public String getInfo() {
      return this.info;
   }

   public Object[] getObjects() {
      return this.objects;
   }

   public U1_2 getDefaultInstance() {
      return this.defaultInstance;
   }
}
