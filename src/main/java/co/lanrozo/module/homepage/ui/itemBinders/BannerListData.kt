/*
 * Holds a replaceable list of banner configurations in one object.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import co.rendavo.android.storage.config.BannerConfig

class BannerListData constructor(var banners: List<BannerConfig>)
