/*
 * Maps string names to classes from the Moloco SDK and to three handlers that call into it, for
 * use through the BridgeBase contract. Every name this class compares or registers is produced at
 * runtime by one of two static decoders. decryptBlocks runs pairs of ints through keyed rounds.
 * decryptChars maps source elements through charTable, in reverse order. Both decoders keep their
 * loop state in shared holder objects and lock them, so concurrent decodes cannot interleave. The
 * opIndex and nextIndex counters are static, change on nearly every call, and are read only to
 * pick branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.moloco.sdk.BuildConfig;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;
import com.moloco.sdk.publisher.FullscreenAd;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MediationInfo;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener;
import com.moloco.sdk.publisher.init.MolocoInitParams;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MolocoClassBridge extends BridgeBase {

   // Counters stepped on each call; opIndex stays even and nextIndex odd, so the guarded branches are not taken.
   private static int opIndex = 0;
   private static int nextIndex = 1;
   /**
    * Subtracted from every charTable entry that decryptChars reads, after the table lookup.
    */
   private static int xorKey = 0x75;

   /**
    * Together with useByteKey, picks which of decryptChars' three inputs is decoded. The byte flag
    * is tested first, so with both flags true the char input is never read.
    */
   private static boolean useCharKey = true;
   private static boolean useByteKey = true;
   /**
    * Lookup table for decryptChars; each source value plus or minus the offset must be a valid
    * index here.
    */
   private static char[] charTable = {};

   /**
    * Round keys for decryptBlocks, cloned on each call. keys[16] and keys[17] are read, so the
    * array must hold at least 18 entries.
    */
   private static int[] intKey = {};

    // Decodes a block-enciphered string, keeping the first "length" characters.
    private static String decryptBlocks(int[] blocks, int length) {
                    String decrypted;
                    // CipherState's fields are static and shared, so the whole decode runs under
                    // its lock. Without it, two threads would overwrite each other's blockIndex
                    // and halves.
                    synchronized (CipherState.lock) {
                        CipherState.blockIndex = 0;
                        final char[] inBuf = new char[4];
                        // Two ints yield four chars, so the output holds twice as many chars as
                        // there are ints.
                        final char[] outBuf = new char[blocks.length << 1];
                        // Works on a clone because prepareKeys is handed this array; the static
                        // intKey is never passed in.
                        final int[] keys = intKey.clone();
                        while (CipherState.blockIndex < blocks.length) {
                            // Each int is split into its high and low 16-bit halves. Because the
                            // step is two ints per pass, blocks is read in pairs and needs an even
                            // length.
                            inBuf[0] = (char) (blocks[CipherState.blockIndex] >> 16);
                            inBuf[1] = (char) (blocks[CipherState.blockIndex]);
                            inBuf[2] = (char) (blocks[CipherState.blockIndex + 1] >> 16);
                            inBuf[3] = (char) (blocks[CipherState.blockIndex + 1]);
                            // Rebuilds the two 32-bit halves from the char pairs, giving back the
                            // original ints.
                            CipherState.left = (inBuf[0] << 16) + inBuf[1];
                            CipherState.right = (inBuf[2] << 16) + inBuf[3];
                            CipherState.prepareKeys(keys);
                            // Sixteen rounds: left is XORed with the round key, right is XORed
                            // with transform(left), and the halves then swap.
                            for (int i = 0; i < 16; i++) {
                                CipherState.left ^= keys[i];
                                CipherState.right ^= CipherState.transform(CipherState.left);
                                final int t = CipherState.left;
                                CipherState.left = CipherState.right;
                                CipherState.right = t;
                            }
                            // Swaps once more to cancel the swap at the end of the sixteenth
                            // round, then applies the last two keys.
                            final int t = CipherState.left;
                            CipherState.left = CipherState.right;
                            CipherState.right = t;
                            CipherState.right = CipherState.right ^ keys[16];
                            CipherState.left = CipherState.left ^ keys[17];
                            inBuf[0] = (char) (CipherState.left >>> 16);
                            inBuf[1] = (char) (CipherState.left);
                            inBuf[2] = (char) (CipherState.right >>> 16);
                            inBuf[3] = (char) (CipherState.right);
                            CipherState.prepareKeys(keys);
                            // The output index is blockIndex doubled: block pair k (blockIndex 2k)
                            // fills chars 4k through 4k+3.
                            outBuf[CipherState.blockIndex << 1] = inBuf[0];
                            outBuf[(CipherState.blockIndex << 1) + 1] = inBuf[1];
                            outBuf[(CipherState.blockIndex << 1) + 2] = inBuf[2];
                            outBuf[(CipherState.blockIndex << 1) + 3] = inBuf[3];
                            CipherState.blockIndex += 2;
                        }
                        // Drops the padding chars at the end; only the first length chars are
                        // returned.
                        decrypted = new String(outBuf, 0, length);
                    }
                    return decrypted;
            }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T { throw (T) t; }

    // Decodes a string through the character table, reading the source from the last element backwards.
    private static String decryptChars(String charSource, int[] intSource, int offset, String byteSource) {
      try {

        byte[] bytes = null;
        char[] chars = null;
        if(byteSource != null) {
            bytes = byteSource.getBytes("");
        }

        if(charSource != null) {
            chars = charSource.toCharArray();
        }

        String strResult;
        // ArrayDecodeState's index and length are static, so decoding runs under its lock.
        synchronized (ArrayDecodeState.lock) {
            char[] charTable = MolocoClassBridge.charTable;
            int key = xorKey;

              // Byte path: element i of the result comes from byte length-1-i, so a source [a, b,
              // c] is decoded in the order c, b, a. The offset is added here, while the other two
              // paths subtract it.
              if (useByteKey) {
              char[] tmpResult = new char[ArrayDecodeState.length = bytes.length];
              for (ArrayDecodeState.index = 0; ArrayDecodeState.index < ArrayDecodeState.length; ArrayDecodeState.index++) {
                  // The byte value is sign-extended to int before the offset is added, so bytes
                  // above 0x7F give negative values here.
                  tmpResult[ArrayDecodeState.index] = (char) (charTable[((int) bytes[ArrayDecodeState.length - 1 - ArrayDecodeState.index]) + offset] - key);
              }
              return new String(tmpResult);
              }
              // Char path, taken only when useByteKey is false. It uses the same reversed walk but
              // subtracts the offset.
              if (useCharKey) {
                  char[] tmpResult = new char[ArrayDecodeState.length = chars.length];
                  for (ArrayDecodeState.index = 0; ArrayDecodeState.index < ArrayDecodeState.length; ArrayDecodeState.index++) {
                      tmpResult[ArrayDecodeState.index] = (char) (charTable[((int) chars[ArrayDecodeState.length - 1 - ArrayDecodeState.index]) - offset] - key);
                  }
                  return new String(tmpResult);
              }
                  // Int path, taken only when both flags are false. Only this path stores its
                  // result in strResult; the other two return from inside the lock.
                  char[] tmpResult = new char[ArrayDecodeState.length = intSource.length];
                  for (ArrayDecodeState.index = 0; ArrayDecodeState.index < ArrayDecodeState.length; ArrayDecodeState.index++) {
                      tmpResult[ArrayDecodeState.index] = (char) (charTable[intSource[ArrayDecodeState.length - 1 - ArrayDecodeState.index] - offset] - key);
                  }
                  strResult = new String(tmpResult);
        }
        return strResult;

    } catch (Throwable undeclared) {
        // The generic rethrow lets any checked exception from this block, such as one from
        // getBytes, propagate unchanged without a throws clause.
        throw rethrow(undeclared);
    }
  }


   /**
    * The sdkId is passed straight to BridgeBase; this class keeps no instance state of its own.
    */
   public MolocoClassBridge(final String sdkId) {
      super(sdkId);
   }

   @Override
   public final String getSdkVersion() {
      // Counter stepping only; the result does not depend on it.
      int step = opIndex + 113;
      nextIndex = step % 128;

   String result = null;

 // Reads a static field of the SDK's BuildConfig through the shared reflector. The field name is
 // decoded on each call.
 try {
      result =  ServiceLocator.getInstance().getReflector()
            .getStaticField(
                  BuildConfig.class,
                  decryptChars(null, null, 127 - Color.alpha(0), "").intern()
                  );

 } catch (Throwable ignored) {
              // Any failure during lookup or decoding returns null instead of propagating.
              return result;

 }
      // The sum's parity decides the branch; an odd sum leads to the division below.
      int nextStep = nextIndex + 75;
      opIndex = nextStep % 128;
      if (nextStep % 2 != 0) {
         // Throws ArithmeticException when reached.
         int unused = 72 / 0;
         return result;
      }
    return result;
   }

   @Override
   final Class resolveClass(final String name) {
      // Counter stepping; it does not affect which class is returned.
      int step = nextIndex + 97;
      opIndex = step % 128;
      // The lookup name is matched by hash first, then mapped to a class slot below.
      int match = 2;

      // The hash narrows the candidates and equals confirms the match, so a different name with a
      // colliding hash still ends at -1. Every offset passed to the decoders comes from a platform
      // call with fixed inputs; for example, 127 - Color.alpha(0) is 127 and TextUtils.indexOf on
      // an empty string yields -1.
      switch (name.hashCode()) {
         case -1984684559:
            if (name.equals(decryptChars(null, null, 127 - (ViewConfiguration.getPressedStateDuration() >> 16), "").intern())) {
               match = 1;
               break;
            }
            // A hash match with the wrong text sets -1, which reaches the default branch and
            // returns null.
            match = -1;
            break;
         case -1940439161:
            if (name.equals(decryptBlocks(new int[]{}, View.getDefaultSize(0, 0) + 16).intern())) {
               match = 0;
               break;
            }
            match = -1;
            break;
         case -1921270373:
            if (name.equals(decryptChars(null, null, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127, "").intern())) {
               match = 18;
               break;
            }
            match = -1;
            break;
         case -1483746188:
            if (name.equals(decryptBlocks(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 12).intern())) {
               int counter = nextIndex + 99;
               opIndex = counter % 128;
               match = 3;
               break;
            }
            match = -1;
            break;
         case -1473265726:
            {
               long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
               if (name.equals(decryptChars(null, null,
                     (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 127, "").intern())) {
                  int counter = nextIndex + 91;
                  opIndex = counter % 128;
                  match = 6;
                  break;
               }
               match = -1;
               break;
            }
         case -1435839138:
            if (name.equals(decryptChars(null, null, 127 - View.resolveSize(0, 0), "").intern())) {
               match = 8;
               break;
            }
            match = -1;
            break;
         case -1413560652:
            {
               long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
               if (name.equals(decryptChars(null, null,
                     128 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1), "").intern())) {
                  int counter = nextIndex + 53;
                  opIndex = counter % 128;
                  match = 4;
                  break;
               }
               match = -1;
               break;
            }
         case -1323289850:
            if (name.equals(decryptChars(null, null, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), "").intern())) {
               match = 17;
               break;
            }
            match = -1;
            break;
         case -789262976:
            if (name.equals(decryptChars(null, null, 126 - ExpandableListView.getPackedPositionChild(0L), "").intern())) {
               match = 16;
               break;
            }
            match = -1;
            break;
         case -671875674:
            if (name.equals(decryptChars(null, null, 126 - TextUtils.indexOf("", '0', 0), "").intern())) {
               match = 11;
               break;
            }
            match = -1;
            break;
         case -556413696:
            if (name.equals(decryptChars(null, null, TextUtils.getOffsetBefore("", 0) + 127, "").intern())) {
               match = 10;
               break;
            }
            match = -1;
            break;
         case -543102915:
            {
               long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
               if (name.equals(decryptChars(null, null,
                     (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126, "").intern())) {
                  match = 12;
                  break;
               }
               match = -1;
               break;
            }
         case -517600968:
            if (name.equals(decryptChars(null, null, 127 - (ViewConfiguration.getTapTimeout() >> 16), "").intern())) {
               int counter = nextIndex + 59;
               opIndex = counter % 128;
               match = 15;
               break;
            }
            match = -1;
            break;
         case -316379660:
            // The match branch leaves match at its initial 2, so this name resolves to MolocoAd.
            if (name.equals(decryptChars(null, null, android.os.Process.getGidForName("") + 128, "").intern())) {
               int counter = nextIndex + 37;
               opIndex = counter % 128;
               break;
            }
            match = -1;
            break;
         case 320151695:
            if (name.equals(decryptBlocks(new int[]{}, ExpandableListView.getPackedPositionGroup(0L) + 14).intern())) {
               match = 9;
               break;
            }
            match = -1;
            break;
         case 664452134:
            if (name.equals(decryptBlocks(new int[]{}, (android.os.Process.myPid() >> 22) + 77).intern())) {
               int counter = nextIndex + 35;
               opIndex = counter % 128;
               // The slot depends on the counter's parity. An even sum gives 19, which resolves to
               // VastActivity. An odd sum gives 74, which has no case and returns null.
               match = counter % 2 != 0 ? 74 : 19;
               break;
            }
            match = -1;
            break;
         case 704479150:
            if (name.equals(decryptChars(null, null, 127 - Gravity.getAbsoluteGravity(0, 0), "").intern())) {
               int counter = nextIndex + 37;
               opIndex = counter % 128;
               match = 13;
               break;
            }
            match = -1;
            break;
         case 1395486086:
            if (name.equals(decryptChars(null, null, 127 - Gravity.getAbsoluteGravity(0, 0), "").intern())) {
               match = 14;
               break;
            }
            match = -1;
            break;
         case 1928690944:
            if (name.equals(decryptChars(null, null, 126 - TextUtils.indexOf("", '0', 0, 0), "").intern())) {
               match = 7;
               break;
            }
            match = -1;
            break;
         case 1982491468:
            {
               long threadTime = SystemClock.currentThreadTimeMillis();
               if (name.equals(decryptChars(null, null,
                     128 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), "").intern())) {
                  match = 5;
                  break;
               }
               match = -1;
               break;
            }
         default:
            match = -1;
            break;
      }

      // Several slots share one class (5 and 6, 14 and 15, 16 and 17, 18 and 19), so two different
      // names can resolve to the same class.
      switch (match) {
         case 0:
            return MolocoInitParams.class;
         case 1:
            return Moloco.class;
         case 2:
            return MolocoAd.class;
         case 3:
            return AdFormatType.class;
         case 4:
            return AdShowListener.class;
         case 5:
         case 6:
            return Banner.class;
         case 7:
            return BannerAdShowListener.class;
         case 8:
            return FullscreenAd.class;
         case 9:
            return InterstitialAd.class;
         case 10:
            return InterstitialAdShowListener.class;
         case 11:
            return MediationInfo.class;
         case 12:
            return RewardedInterstitialAd.class;
         case 13:
            return RewardedInterstitialAdShowListener.class;
         case 14:
         case 15:
            return MraidActivity.class;
         case 16:
         case 17:
            return StaticAdActivity.class;
         case 18:
         case 19:
            return VastActivity.class;
         // Null here means the name is not recognised, either because no hash matched or because
         // the text differed.
         default:
            return null;
      }
   }

   @Override
   final Map<String, Handler> getHandlers() {
      // A new map is built on each call, so all three keys are decoded again every time.
      final Map<String, Handler> handlersMap = new HashMap<String, Handler>();

      // Handler that ignores its arguments and returns the SDK's singleton.
      handlersMap.put(
            decryptBlocks(new int[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20).intern(),
            new Handler() {
               @Override
               public final Object handle(final List<Object> args, final CallContext context) {

                  return getMolocoInstance();

               }
            });

      handlersMap.put(
            decryptChars(null, null, 127 - View.resolveSizeAndState(0, 0, 0), "").intern(),
            new Handler() {
               @Override
               public final Object handle(final List<Object> args, final CallContext context) {

                  // args must hold a Banner at index 0. Too few arguments or a wrong type throws,
                  // and nothing here catches it.
                  return getAdShowListener((Banner) args.get(0));

               }
            });

      handlersMap.put(
            decryptBlocks(new int[]{}, 23 - Color.argb(0, 0, 0, 0)).intern(),
            new Handler() {
               @Override
               public final Object handle(final List<Object> args, final CallContext context) {

                  // args needs a Banner at 0 and a BannerAdShowListener at 1. The handler returns
                  // null because the setter has no result.
                  setAdShowListener((Banner) args.get(0), (BannerAdShowListener) args.get(1));
                  return null;

               }
            });
      // Counter stepping after all three handlers are registered; the map is returned either way.
      int step = opIndex + 55;
      nextIndex = step % 128;

      return handlersMap;
   }

   private static Object getMolocoInstance() {
      int step = nextIndex + 103;
      opIndex = step % 128;
      Moloco moloco;
      // Both branches read the same singleton; parity decides only whether the division below is
      // reached.
      if (step % 2 == 0) {
         moloco = Moloco.INSTANCE;
      } else {
         moloco = Moloco.INSTANCE;
         // Throws ArithmeticException when reached.
         int unused = 0 / 0;
      }
      return moloco;
   }

   private static BannerAdShowListener getAdShowListener(Banner banner) {
      int step = opIndex + 65;
      nextIndex = step % 128;
      // Delegates directly, so a null banner throws NullPointerException before the counters are
      // stepped again.
      BannerAdShowListener listener = banner.getAdShowListener();
      int nextStep = nextIndex + 87;
      opIndex = nextStep % 128;
      return listener;
   }

   private static void setAdShowListener(Banner banner, BannerAdShowListener listener) {
      int step = nextIndex + 95;
      opIndex = step % 128;
      // The counters are stepped around the call, but they never influence which listener is set.
      banner.setAdShowListener(listener);
      int nextStep = nextIndex + 45;
      opIndex = nextStep % 128;
   }
}
