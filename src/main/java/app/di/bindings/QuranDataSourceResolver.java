/*
 * Chooses the QuranPathProvider named by the stored source key and exposes its data source.
 */
package app.di.bindings;

import java.util.Map;

import co.lanrozo.module.quran.detail.data.QuranDataSource;

import quran.display.PageChecker;
import quran.display.QuranPathProvider;

public class QuranDataSourceResolver {

	static QuranPathProvider selectDataSource(Map<String, QuranPathProvider> map, PageChecker preferences) {
		String sourceKey = preferences.getSourceKey();
		// With no key stored, "madani" is written back and used for the lookup. A stored key
		// missing from the map makes map.get return null.
		if (sourceKey == null) preferences.setSourceKey("madani"); // force default to madani
		return map.get(sourceKey != null ? sourceKey : "madani");
	}

	static QuranDataSource extractDataSource(QuranPathProvider pathProvider) {
		return pathProvider.getDataSource();
	}
}
