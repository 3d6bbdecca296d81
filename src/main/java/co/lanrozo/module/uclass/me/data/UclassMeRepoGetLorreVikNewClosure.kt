package co.lanrozo.module.uclass.me.data

import co.lanrozo.module.homepage.repo.entity.LorreVikEntity
import hi.n_2
import hi.q_2

internal class UclassMeRepoGetLorreVikNewClosure(private val repo: UclassMeRepo) : (List<LorreVikEntity>) -> q_2<out LorreVikEntity> {
    /**
     * Applies the zip to each entity of the list, one podcast request per entity.
     */
    override fun invoke(it: List<LorreVikEntity>): q_2<out LorreVikEntity> {
        val lorreVikNewZip = LorreVikNewZip(repo)
        return n_2.O(it)
            .B {
                lorreVikNewZip.invoke(it)
            }
    }
}
