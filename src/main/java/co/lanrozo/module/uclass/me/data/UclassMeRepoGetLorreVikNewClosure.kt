/*
 * Expands a list of LorreVikEntity into one stream of enriched entities by running a shared
 * LorreVikNewZip on each item. flatMap merges the results, so output order can differ from list
 * order.
 */
package co.lanrozo.module.uclass.me.data

import co.lanrozo.module.homepage.repo.entity.LorreVikEntity
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class UclassMeRepoGetLorreVikNewClosure(private val repo: UclassMeRepo) : (List<LorreVikEntity>) -> ObservableSource<out LorreVikEntity> {
    override fun invoke(it: List<LorreVikEntity>): ObservableSource<out LorreVikEntity> {
        val lorreVikNewZip = LorreVikNewZip(repo)
        return Observable.fromIterable(it)
            .flatMap {
                lorreVikNewZip.invoke(it)
            }
    }
}
