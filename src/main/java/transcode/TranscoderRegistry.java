/*
 * Registry that looks up transcoders by source and target class, with every method synchronized on
 * the registry. When the source class is already assignable to the target, it answers with the
 * identity transcoder. Otherwise the registered entries are scanned in the order they were added.
 */
package transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    private final List<TranscoderEntry<?, ?>> entries = new ArrayList<>();

    @NonNull
    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(
        @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {

        // For example, Bitmap requested as Object needs no conversion, so the identity transcoder
        // is returned and the entries are never searched.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            return (ResourceTranscoder<Z, R>) IdentityTranscoder.get();
        }

        // The first matching entry in registration order wins, so a broader entry registered
        // earlier shadows a narrower one added later.
        for (TranscoderEntry<?, ?> entry : entries) {
            if (entry.matches(resourceClass, transcodeClass)) {
                @SuppressWarnings("unchecked")
                ResourceTranscoder<Z, R> result = (ResourceTranscoder<Z, R>) entry.transcoder;
                return result;
            }
        }

        // Unlike getTranscodeClasses, a failed lookup throws instead of returning an empty result.
        throw new IllegalArgumentException("No transcoder registered to transcode from "
            + resourceClass + " to " + transcodeClass);
    }

    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
        @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {

        List<Class<R>> transcodeClasses = new ArrayList<>();
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }
        // transcodeClass is added once for every matching entry, so two matching registrations
        // give a list of two equal classes. With no match the list is empty.
        for (TranscoderEntry<?, ?> entry : entries) {
            if (entry.matches(resourceClass, transcodeClass)) {
                transcodeClasses.add(transcodeClass);
            }
        }
        return transcodeClasses;
    }

    public synchronized <Z, R> void register(
            @NonNull Class<Z> resourceClass,
            @NonNull Class<R> transcodedClass,
            @NonNull ResourceTranscoder<Z, R> transcoder) {

        // Entries are appended with no duplicate check, which affects both first-match lookup and
        // the counts above.
        entries.add(new TranscoderEntry<>(resourceClass, transcodedClass, transcoder));
    }

    private static final class TranscoderEntry<Z, R> {
        private final Class<Z> fromClass;
        private final Class<R> toClass;
        final ResourceTranscoder<Z, R> transcoder;

        TranscoderEntry(@NonNull Class<Z> fromClass, @NonNull Class<R> toClass,
                        @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }

        public boolean matches(@NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass) {
            // Matches when the requested resource class is a subtype of the entry's source class
            // and the requested target is a subtype of its target. For example, a
            // Drawable-to-byte[] entry matches a request for BitmapDrawable to byte[].
            return fromClass.isAssignableFrom(resourceClass) && toClass
                .isAssignableFrom(transcodeClass);
        }
    }
}
