package app.di.bindings;

import co.lanrozo.module.quran.detail.ui.helpers.AyahSelectedListener;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Takes the AyahSelectedListener from a MushafScreenWidthHelper and throws a NullPointerException
 * if it is null.
 */
public final class AyahSelectedListenerProvider {
	public static AyahSelectedListener proxyProvideAyahSelectedListener(MushafScreenWidthHelper instance) {
		return Preconditions.checkNotNull(
				instance.getAyahSelectedListener(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
