/*
 * Resolves the API base URL at launch and fetches the app config from it with a blocking call.
 * Shouji.getMyUrl picks the URL from three inputs: the last good domain and an encoded domain
 * list, both from XfStore, and an expiry stamp from the "xvpn" MMKV store. The shared Retrofit2
 * client is rebuilt on that URL, and detect is called with the stored version. A parsed config
 * replaces the stored list and expiry, and the body, or null, goes to domainLiveData on the main
 * looper.
 */
package com.example.xvpn.viewmodel

import android.os.Handler
import android.os.Looper
import com.example.app.XfStore
import com.example.xvpn.entity.ConfigResponseEntity
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.tencent.mmkv.MMKV
import java.io.IOException
import java.util.concurrent.Executors
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import shouji.Shouji

class LauncherDetectAction(private val viewModel: LauncherViewModel) : () -> Unit {
    override fun invoke() {
        var storedUrl = XfStore.getString("domain_s_1")
        // A missing value becomes an empty string, so getMyUrl never receives null.
        if (storedUrl.isNullOrEmpty()) storedUrl = ""
        var dataUrls = XfStore.getString("domain_s1_1")
        // With no stored list, this built-in encoded list is passed on unchanged.
        if (dataUrls.isNullOrEmpty()) dataUrls = "e10676b6a425f3d3a0bfc9f9bd14dc9e26868215b46db7eeaac56622f1489964ea251369a37bcd4888bf3a8c165ccceab4ce8972c4a428b8cf202ebb9b27960d699da71e201c1b5a0439728d8e58ecafe87add1035a8b53b6cc6d04b1d58cb370d3fb3a51160f9d2661faca45607c87e9277aef0e472bb4b3e36312367cb23992688a13d3cc04634057bed5c35ae5ee67507c7c0abe43557ad56ebd8dbbb3db528d4e7e857b1aac4dfeb2679939389b9b112ea87f385a34a2521ee76ab4bd53eb9b39df4a1ab959e43d96dfd284513f206a5fdbe6784c55824b96ea0e3bb88b7705d18796e0ec2f522b576e5af5b7d92c297494d28ff882f6fa0fd682fbff542ae182fef202f5cf862ac187ec84b272bf659144c7935c0046172b5f69abc29336697dc4f97b2537f3d998fa5a26cae36870fd675ed92d773f84bad92f636c61218d7fb02f89e52db65855c651172cda043d8e06882746727c9b6e91a4ae36d2a52995eec654b5d300813345d0e8bb881681a1172161a4eaf9442afb6ba697dddc5ff66ed2c15ff6821c00507bd206d7fcc9f8f5959faf98a1771b976e3467a15c234d2c525531f16fd0af3f437d33dedbd77760c35a5f029ec97c7e913a2de74"
        val kv = MMKV.mmkvWithID("xvpn")!!
        // The stamp is in epoch seconds, and 0 means none is stored yet.
        var domainL = kv.decodeLong("domain_l_1", 0L)
        if (domainL == 0L) {
            // First run: valid for 48 hours from now
            domainL = System.currentTimeMillis() / 1000 + 48 * 60 * 60
            MMKV.mmkvWithID("xvpn")!!.encode("domain_l_1", domainL)
        }
        val url = Shouji.getMyUrl(storedUrl, dataUrls, domainL)
        // A null or empty URL ends the action with nothing posted, so domainLiveData observers get
        // no callback at all.
        if (!url.isNullOrEmpty()) {
            // Saved before the request, so the next launch starts from this URL even if detect
            // fails.
            XfStore.setString("domain_s_1", url)
            println("00 threadName=" + Thread.currentThread().name)
            // Must be set before the builder below, which reads Retrofit2.baseUrl back.
            Retrofit2.baseUrl = url
            // Lenient Gson accepts loosely formed JSON from the server.
            val gson = GsonBuilder().setLenient().create()
            val retrofit = Retrofit.Builder()
                .baseUrl(Retrofit2.baseUrl!!)
                .callFactory(Retrofit2.httpClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .callbackExecutor(Executors.newSingleThreadExecutor())
                .build()
            // Replaces the shared Retrofit instance, so later requests made through
            // Retrofit2.mRetrofit use this domain.
            Retrofit2.mRetrofit = retrofit
            val call: Call<ConfigResponseEntity> = retrofit.create(ApiService::class.java)
                .detect(XfStore.getString("version"))
            // Blocking request; this runs off the main thread
            val body: ConfigResponseEntity? = try {
                val response = call.execute()
                // Non-2xx responses, IO errors and bodies that don't parse all give a null body.
                if (response.isSuccessful) response.body() else null
            } catch (e: IOException) {
                e.printStackTrace()
                null
            } catch (e: JsonParseException) {
                e.printStackTrace()
                null
            }
            if (body != null) {
                // Only a parsed config updates the list and the expiry. zztime replaces the stamp,
                // so the first-run default lasts only until a good response.
                XfStore.setString("domain_s1_1", body.configEntity.dataurls)
                MMKV.mmkvWithID("xvpn")!!.encode("domain_l_1", body.configEntity.zztime)
            }
            // LiveData.setValue needs the main thread, so the result is posted to the main looper.
            // A null tells observers that detect failed.
            Handler(Looper.getMainLooper()).post {
                viewModel.domainLiveData.value = body
            }
        }
    }
}
