package com.ironsource.adqualitysdk.sdk.core;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Utility class responsible for extracting and hooking listeners on Views and MediaPlayers
 * through reflection.
 */


public final class ListenerHooks {


    private static char[] keyTable = {
    };
    private static long xorKey = 9131066964582012631L;
    private static Field  listenerHolderField;
    private static Field clickField;
    private static Field touchField;

    private static Class  viewHolderClass;
    private static Object viewHolder;
    private static Field  viewsField;

    private static String decryptString(String str, int key) {
        char[] chars = str != null ? str.toCharArray() : null;
        synchronized (XorState.lock) {
            XorState.key = key;
            char[] decoded = new char[chars.length];
            XorState.index = 0;
            while (XorState.index < chars.length) {
                decoded[XorState.index] = (char) (chars[XorState.index] ^ XorState.key * XorState.index ^ xorKey);
                XorState.index++;
            }
            return new String(decoded);
        }
    }

    private static String decodeString(String str, boolean z, int[] iArr) {

        byte[] bytes;

        try {
            bytes = str != null ? str.getBytes("") : null;
            synchronized (DecodeState.lock) {
                int length = iArr[0];
                int length2 = iArr[1];
                int i = iArr[2];
                int i2 = iArr[3];
                char[] chars = new char[length2];
                System.arraycopy(keyTable, length, chars, 0, length2);
                if (bytes != null) {
                    char[] decoded = new char[length2];
                    DecodeState.index = 0;
                    int i3 = 0;
                    while (DecodeState.index < length2) {
                        if (bytes[DecodeState.index] == 1) {
                            decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - i3);
                        } else {
                            decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - i3);
                        }
                        i3 = decoded[DecodeState.index];
                        DecodeState.index++;
                    }
                    chars = decoded;
                }
                if (i2 > 0) {
                    char[] rotated = new char[length2];
                    System.arraycopy(chars, 0, rotated, 0, length2);
                    System.arraycopy(rotated, 0, chars, length2 - i2, i2);
                    System.arraycopy(rotated, i2, chars, 0, length2 - i2);
                }
                if (z) {
                    char[] reversed = new char[length2];
                    DecodeState.index = 0;
                    while (DecodeState.index < length2) {
                        reversed[DecodeState.index] = chars[(length2 - DecodeState.index) - 1];
                        DecodeState.index++;
                    }
                    chars = reversed;
                }
                if (i > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length2) {
                        chars[DecodeState.index] = (char) (chars[DecodeState.index] - iArr[2]);
                        DecodeState.index++;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the OnTouchListener currently attached to the given view using reflection.
     *
     * @param view any Android {@link View}.
     * @return the internal OnTouchListener or {@code null} if not available.
     */
    public static View.OnTouchListener getOnTouchListener(View view) {
        try {

            Object listenerHolder = getListenerHolder(view);
            if (listenerHolder == null) return null;

            Class<?> holderClass = listenerHolder.getClass();
            synchronized (ListenerFieldLock.class) {
                if (touchField == null) {
                    touchField = getDeclaredFieldSafe(holderClass, decodeString("", true, new int[]{}).intern());
                }
            }
            return (View.OnTouchListener) touchField.get(listenerHolder);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Reflects a field from a class by name, ensuring accessibility.
     *
     * @param clazz     the class where the field is declared.
     * @param fieldName the name of the field to access.
     * @return the accessible {@link Field} object or {@code null} if not available or an error occurred.
     */
    private static Field getDeclaredFieldSafe(Class<?> clazz, String fieldName) {
        Field field;
        try {
            field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
        } catch (Exception e) {
            ErrorReporter.report(decryptString("", 54751).intern(), decodeString("", true, new int[]{}).intern(), e, false);
            return null;
        }
        return field;
    }

    /**
     * Retrieves the views held by a singleton obtained through reflection.
     *
     * @return a {@link List} of {@link View} instances or an empty list if reflection fails.
     */

    public static List<View> getReflectedViews() {

        try {
            Class holderClass;
            Object holder;
            if (viewHolderClass != null) {
                holderClass = viewHolderClass;
            } else {
                holderClass = Class.forName(decryptString("", 2521).intern());
                viewHolderClass = holderClass;
            }
            if (viewHolder != null) {
                holder = viewHolder;
            } else {
                holder = holderClass.getMethod(decodeString("", true, new int[]{}).intern()).invoke(null);
                viewHolder = holder;
            }
            return collectViews(holderClass, holder);

        } catch (Throwable t) {
            ErrorLogger.log(decryptString("", 54751).intern(),
                    decryptString("", 31981).intern() + t.getLocalizedMessage());
            return new ArrayList<>();
        }
    }


    /**
     * Sets a wrapper listener for {@link MediaPlayer.OnInfoListener}.
     *
     * @param mediaPlayer the player instance to hook.
     * @param callback    callback passed to the wrapper.
     */
    public static void hookInfoListener(MediaPlayer mediaPlayer, InfoListenerWrapper.InfoCallback callback) {
        try {
            Field field = getDeclaredFieldSafe(MediaPlayer.class, decryptString("", 22877).intern());
            MediaPlayer.OnInfoListener original = (MediaPlayer.OnInfoListener) field.get(mediaPlayer);
            if (original instanceof InfoListenerWrapper) return;
            field.set(mediaPlayer, new InfoListenerWrapper(original, callback));
        } catch (Exception e) {
            ErrorReporter.report(decryptString("", 54751).intern(), decryptString("", 44711).intern(), e, false);
        }

    }

    /**
     * Wraps the current {@link View.OnClickListener} of the view with a {@link ClickListenerWrapper},
     * unless it is already wrapped, or the view has one that could not be read.
     *
     * @param view     the view to hook.
     * @param callback the callback passed to the wrapper.
     */
    public static void hookClickListener(View view, ClickListenerWrapper.ClickCallback callback) {
        View.OnClickListener existing = getOnClickListener(view);
        if (existing instanceof ClickListenerWrapper) return;
        if (existing == null && view.hasOnClickListeners()) return;
        view.setOnClickListener(new ClickListenerWrapper(existing, callback));
    }

    /**
     * Extracts the internal {@link MediaPlayer} instance from a {@link VideoView}.
     *
     * @param videoView any {@link VideoView} from which to extract the player.
     * @return the {@link MediaPlayer} instance or {@code null} if not accessible.
     */
    public static MediaPlayer getMediaPlayer(VideoView videoView) {
        try {
            Field field = getDeclaredFieldSafe(VideoView.class, decryptString("", 64483).intern());
            return field != null ? (MediaPlayer) field.get(videoView) : null;
        } catch (Exception e) {
            ErrorReporter.report(decryptString("", 54751).intern(), decodeString("", true, new int[]{}).intern(), e, false);
            return null;
        }
    }

    /**
     * Internal method that retrieves, from a View, the object holding its listeners
     * such as OnClickListener or OnTouchListener.
     *
     * @param view the view to inspect.
     * @return the listener holder object or {@code null}.
     */

    private static Object getListenerHolder(View view) {
        try {

            synchronized (ListenerFieldLock.class) {
                if (listenerHolderField == null) {
                    listenerHolderField = getDeclaredFieldSafe(View.class, decodeString("", true, new int[]{}).intern());
                }
            }
            return listenerHolderField.get(view);
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Replaces the player's {@link MediaPlayer.OnCompletionListener} with a wrapper listener
     * that receives the provided callback.
     *
     * @param mediaPlayer the media player to hook.
     * @param callback    the callback passed to the wrapper.
     */

    public static void hookCompletionListener(MediaPlayer mediaPlayer, CompletionListenerWrapper.CompletionCallback callback) {
        try {
            Field field = getDeclaredFieldSafe(MediaPlayer.class, decryptString("", 31799).intern());
            MediaPlayer.OnCompletionListener original = (MediaPlayer.OnCompletionListener) field.get(mediaPlayer);
            if (original instanceof CompletionListenerWrapper) return;
            field.set(mediaPlayer, new CompletionListenerWrapper(original, callback));
        } catch (Exception e) {
            ErrorReporter.report(decryptString("", 54751).intern(), decryptString("", 57527).intern(), e, false);
        }

    }
    /**
     * Replaces the player's {@link MediaPlayer.OnPreparedListener} with a wrapper
     * that receives the provided callback.
     *
     * @param mediaPlayer the media player to hook.
     * @param callback    the callback passed to the wrapper.
     */
    public static void hookPreparedListener(MediaPlayer mediaPlayer,
                                            PreparedListenerWrapper.PreparedCallback callback) {
        try {

            Field field = getDeclaredFieldSafe(MediaPlayer.class, decodeString("", true, new int[]{}).intern());
            MediaPlayer.OnPreparedListener original = (MediaPlayer.OnPreparedListener)
                    field.get(mediaPlayer);
            if (original instanceof PreparedListenerWrapper) return;
            field.set(mediaPlayer, new PreparedListenerWrapper(original, callback));
        } catch (Exception e) {
            ErrorReporter.report(decryptString("", 54751).intern(), decodeString("", true, new int[]{}).intern(), e, false);
        }

    }
    /**
     * Wraps the current {@link View.OnTouchListener} with a {@link TouchListenerWrapper},
     * unless it is already wrapped, or the view's listeners could not be read.
     *
     * @param view     the view to hook.
     * @param callback the callback passed to the wrapper.
     */
    public static void hookTouchListener(View view, TouchListenerWrapper.TouchCallback callback) {
        View.OnTouchListener existing = getOnTouchListener(view);
        if (existing == null && (listenerHolderField == null || (touchField == null && getListenerHolder(view) != null))) return;
        if (!(existing instanceof TouchListenerWrapper)) {
            view.setOnTouchListener(new TouchListenerWrapper(existing, callback));
        }

    }
    /**
     * Retrieves the {@link View.OnClickListener} currently assigned to the given view,
     * using reflection over the view's listener holder.
     *
     * @param view the view from which to extract the click listener.
     * @return the original {@link View.OnClickListener}, or null if not found.
     */
    public static View.OnClickListener getOnClickListener(View view) {
        try {

            Object listenerHolder = getListenerHolder(view);
            if (listenerHolder == null) return null;

            Class<?> holderClass = listenerHolder.getClass();
            synchronized (ListenerFieldLock.class) {
                if (clickField == null) {
                    clickField = getDeclaredFieldSafe(holderClass, decryptString("", 25633).intern());
                }
            }
            return (View.OnClickListener) clickField.get(listenerHolder);
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Reads the views stored in a field of the given holder instance.
     *
     * @param holderClass the class declaring the field.
     * @param holder      the instance to read the field from.
     * @return a list of {@link View} objects, or an empty list if the field holds neither a list nor an array of views.
     * @throws Exception if reflection fails.
     */
    private static List<View> collectViews(Class<?> holderClass, Object holder) throws Exception {
        if (viewsField == null) {
            viewsField = holderClass.getDeclaredField(decryptString("", 41381).intern());
            viewsField.setAccessible(true);
        }
        Object obj = viewsField.get(holder);
        if (obj instanceof List) {
            return (List<View>) obj;
        }
        if (obj instanceof View[]) {
            return Arrays.asList((View[]) obj);
        }
        return new ArrayList<>();
    }
    /**
     * Replaces the player's {@link MediaPlayer.OnSeekCompleteListener} with a wrapper
     * that receives the provided callback.
     *
     * @param mediaPlayer the media player to hook.
     * @param callback    the callback passed to the wrapper.
     */
    public static void hookSeekListener(MediaPlayer mediaPlayer, SeekListenerWrapper.SeekCallback callback) {
        try {

            Field field = getDeclaredFieldSafe(MediaPlayer.class, decodeString("", false, new int[]{}).intern());
            MediaPlayer.OnSeekCompleteListener original = (MediaPlayer.OnSeekCompleteListener)
                    field.get(mediaPlayer);
            if (original instanceof SeekListenerWrapper) return;
            field.set(mediaPlayer, new SeekListenerWrapper(original, callback));
        } catch (Exception e) {
            ErrorReporter.report(decryptString("", 54751).intern(), decodeString("", false, new int[]{}).intern(), e, false);
        }

    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
