// Stand-in for Firebase Dynamic Links (DynamicLink): no link server here; a "short" link is the long link itself, and a received link's deep link is read from its link= parameter.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {
    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class Builder {
        private Uri link;
        private String domainUriPrefix;
        private Uri longLink;
        private AndroidParameters android;
        private IosParameters ios;
        private SocialMetaTagParameters social;

        Builder() {
        }

        public Uri getLink() { return link; }
        public Builder setLink(Uri link) { this.link = link; return this; }
        public String getDomainUriPrefix() { return domainUriPrefix; }
        public Builder setDomainUriPrefix(String prefix) { this.domainUriPrefix = prefix; return this; }
        public Uri getLongLink() { return longLink; }
        public Builder setLongLink(Uri longLink) { this.longLink = longLink; return this; }
        public Builder setAndroidParameters(AndroidParameters p) { this.android = p; return this; }
        public Builder setIosParameters(IosParameters p) { this.ios = p; return this; }
        public Builder setSocialMetaTagParameters(SocialMetaTagParameters p) { this.social = p; return this; }

        /** The long form: prefix/?link=…&apn=…&amv=…&ibi=…&st=…&sd=…&si=… */
        public DynamicLink buildDynamicLink() {
            if (longLink != null) return new DynamicLink(longLink);
            if (domainUriPrefix == null || link == null) {
                throw new IllegalArgumentException("A link and a domain URI prefix are required");
            }
            Uri.Builder b = Uri.parse(domainUriPrefix).buildUpon().appendPath("")
                    .appendQueryParameter("link", link.toString());
            if (android != null) {
                b.appendQueryParameter("apn", android.packageName);
                if (android.minimumVersion > 0) b.appendQueryParameter("amv", Integer.toString(android.minimumVersion));
            }
            if (ios != null) {
                b.appendQueryParameter("ibi", ios.bundleId);
                if (ios.appStoreId != null) b.appendQueryParameter("isi", ios.appStoreId);
                if (ios.minimumVersion != null) b.appendQueryParameter("imv", ios.minimumVersion);
            }
            if (social != null) {
                if (social.title != null) b.appendQueryParameter("st", social.title);
                if (social.description != null) b.appendQueryParameter("sd", social.description);
                if (social.imageUrl != null) b.appendQueryParameter("si", social.imageUrl.toString());
            }
            return new DynamicLink(b.build());
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            return buildShortDynamicLink(ShortDynamicLink.Suffix.UNGUESSABLE);
        }

        public Task<ShortDynamicLink> buildShortDynamicLink(int suffix) {
            final Uri uri;
            try {
                uri = buildDynamicLink().getUri();
            } catch (IllegalArgumentException e) {
                return Tasks.forException(e);
            }
            return Tasks.forResult(new ShortDynamicLink() {
                public Uri getShortLink() { return uri; }
                public Uri getPreviewLink() { return uri.buildUpon().appendQueryParameter("d", "1").build(); }
                public java.util.List<? extends Warning> getWarnings() { return java.util.Collections.emptyList(); }
            });
        }
    }

    public static final class AndroidParameters {
        final String packageName;
        final int minimumVersion;

        AndroidParameters(String packageName, int minimumVersion) {
            this.packageName = packageName;
            this.minimumVersion = minimumVersion;
        }

        public static final class Builder {
            private final String packageName;
            private int minimumVersion;

            /** For the app's own package. */
            public Builder() {
                String pkg = null;
                try {
                    pkg = com.google.firebase.FirebaseApp.getInstance().getApplicationContext().getPackageName();
                } catch (IllegalStateException ignored) {
                }
                this.packageName = pkg;
            }

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public int getMinimumVersion() { return minimumVersion; }
            public Builder setMinimumVersion(int v) { this.minimumVersion = v; return this; }

            public AndroidParameters build() {
                return new AndroidParameters(packageName, minimumVersion);
            }
        }
    }

    public static final class IosParameters {
        final String bundleId;
        final String appStoreId;
        final String minimumVersion;

        IosParameters(String bundleId, String appStoreId, String minimumVersion) {
            this.bundleId = bundleId;
            this.appStoreId = appStoreId;
            this.minimumVersion = minimumVersion;
        }

        public static final class Builder {
            private final String bundleId;
            private String appStoreId;
            private String minimumVersion;

            public Builder(String bundleId) {
                this.bundleId = bundleId;
            }

            public Builder setAppStoreId(String id) { this.appStoreId = id; return this; }
            public Builder setMinimumVersion(String v) { this.minimumVersion = v; return this; }

            public IosParameters build() {
                return new IosParameters(bundleId, appStoreId, minimumVersion);
            }
        }
    }

    public static final class SocialMetaTagParameters {
        final String title;
        final String description;
        final Uri imageUrl;

        SocialMetaTagParameters(String title, String description, Uri imageUrl) {
            this.title = title;
            this.description = description;
            this.imageUrl = imageUrl;
        }

        public static final class Builder {
            private String title;
            private String description;
            private Uri imageUrl;

            public Builder setTitle(String t) { this.title = t; return this; }
            public Builder setDescription(String d) { this.description = d; return this; }
            public Builder setImageUrl(Uri u) { this.imageUrl = u; return this; }

            public SocialMetaTagParameters build() {
                return new SocialMetaTagParameters(title, description, imageUrl);
            }
        }
    }
}
