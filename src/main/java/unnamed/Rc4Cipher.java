/*
 * RC4 keystream generator: the constructor runs key scheduling over the 256-entry state, and each
 * nextInt call draws four keystream bytes.
 */
package unnamed;

import calrarel.CalraRel;

public final class Rc4Cipher {
   private int[] state = new int[256];
   private int x = 0;
   private int y = 0;

   static {
      CalraRel.classLoaded("bec");
   }

   private void swap(int first, int second) {
      int temp = this.state[first];
      this.state[first] = this.state[second];
      this.state[second] = temp;
   }

   public Rc4Cipher(byte[] key) {
      int index;
      for(index = 0; index < 256; ++index) {
         this.state[index] = index;
      }

      index = 0;

      // key scheduling
      for(int position = 0; position < 256; ++position) {
         // Signed key bytes give the same result mod 256 as unsigned ones, for example -1 and 255.
         // An empty key makes position % key.length throw ArithmeticException.
         index = index + this.state[position] + key[position % key.length] & 255;
         this.swap(position, index);
      }

   }

   private int nextByte() {
      this.x = this.x + 1 & 255;
      this.y = this.y + this.state[this.x] & 255;
      this.swap(this.x, this.y);
      int index = this.state[this.x] + this.state[this.y] & 255;
      return this.state[index];
   }

   public final int nextInt() {
      // Java evaluates the sum left to right, so the first byte drawn is the lowest; a fourth byte
      // of 128 or more makes the int negative.
      return this.nextByte() + (this.nextByte() << 8) + (this.nextByte() << 16) + (this.nextByte() << 24);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bec");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
