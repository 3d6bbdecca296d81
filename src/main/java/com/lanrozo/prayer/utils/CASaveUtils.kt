/*
 * Persists call-assistant settings, a list of RingBean reminders, an id string and a counter in
 * one multi-process MMKV store, reached through the lazily created instance. The reminder list is
 * held as a single JSON string, so add and remove each read the whole list, change it and write it
 * all back. Every getter falls back to its default when the store is null or the key is missing.
 */
package com.lanrozo.prayer.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import kotlin.LazyThreadSafetyMode

class CASaveUtils {
    private val mmkv: MMKV? = MMKV.mmkvWithID("com.ai.cache.call.alarm", MMKV.MULTI_PROCESS_MODE)
    companion object {
        val instance: CASaveUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CASaveUtils() }
        private var gson = Gson()
    }

    fun isAccredited():Boolean{
        return mmkv?.getBoolean("call_assistant_is_accredit",false)?:false
    }

    fun setAccredited(block:Boolean){
        mmkv?.putBoolean("call_assistant_is_accredit",block)
    }

    fun isEnabled():Boolean{
        return mmkv?.getBoolean("is_enable",true)?:true
    }

    fun setEnabled(block:Boolean){
        mmkv?.putBoolean("is_enable",block)
    }

    @Synchronized
    fun addRingBean(data: RingBean) {
        // This is a read-modify-write of the whole list, and @Synchronized keeps two calls on this
        // instance from overwriting each other's change.
        var listData=getRingBeans()
        listData.add(data)
        saveRingBeans(listData)
    }

    @Synchronized
    fun removeRingBean(data: RingBean) {
        var listData=getRingBeans()
        // Entries are matched by id only, so every entry sharing the id is dropped. An unknown id
        // leaves the list unchanged, but it is still rewritten.
        val targetIterator = listData.iterator()
        while (targetIterator.hasNext()){
            val item = targetIterator.next()
            if(item.id==data.id){
                targetIterator.remove()
            }
        }
        saveRingBeans(listData)
    }

    private fun saveRingBeans(list: MutableList<RingBean>) {
        mmkv?.putString("key_ring_times", gson.toJson(list))
    }

    fun getRingBeans(): MutableList<RingBean> {
        mmkv?.run {
            var data= getString("key_ring_times","")
            // A missing or blank value yields a fresh empty list, and a parse failure below also
            // ends in an empty list.
            if(data.isNullOrBlank()){
                return mutableListOf()
            }
            try{
                val type = object : TypeToken<MutableList<RingBean>>() {}.type
                return  gson.fromJson(data, type)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        return mutableListOf()
    }

    fun setGaid(gaid:String){
        mmkv?.putString("call_key_adid_gaid",gaid)
    }

    fun getGaid():String?{
       return mmkv?.getString("call_key_adid_gaid","")
    }

    fun  incrementAdsLogCount():Int{
       // The first call stores and returns 1.
       var count= getAdsLogCount() + 1
        mmkv?.putInt("log_ads_20_multiple",count)
        return count
    }

    private fun getAdsLogCount():Int{
        return mmkv?.getInt("log_ads_20_multiple", 0)?:0
    }

    fun isPremiumUser():Boolean{
        return mmkv?.getBoolean("the_user_is_premium", false)?:false
    }

    fun disableLog(logName:String){
        mmkv?.putBoolean(logName, false)
    }

    fun isLogEnabled(logName:String):Boolean?{
      return  mmkv?.getBoolean(logName,true)?:true
    }

}
