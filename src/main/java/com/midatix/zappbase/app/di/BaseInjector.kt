/*
 * Assembles the Koin module list for the app and, as a side step, configures shared Gson and Moshi
 * builders with custom adapters for calendar, location and java.time types. Subclasses supply
 * koinModules and may override addCoreModules or either serializer method to change what gets
 * registered. getMergedModules is the entry point: it first mutates the two companion builders in
 * place, then returns the core modules followed by the subclass modules.
 */
package com.midatix.zappbase.app.di

import android.location.Location
import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.midatix.zappbase.app.ext.util.excludeStrategy
import com.midatix.zappbase.data.mapper.serializer.CalendarDateSerializer
import com.midatix.zappbase.data.mapper.serializer.CalendarSerializer
import com.midatix.zappbase.data.mapper.serializer.CalendarTimeSerializer
import com.midatix.zappbase.data.mapper.serializer.CalendarableSerializer
import com.midatix.zappbase.data.mapper.serializer.LocationSerializer
import com.midatix.zappbase.data.mapper.serializer.time.JavaTimeDateSerializer
import com.midatix.zappbase.data.mapper.serializer.time.JavaTimeLocalDateTimeSerializer
import com.midatix.zappbase.data.mapper.serializer.time.JavaTimeTimeSerializer
import com.midatix.zappbase.data.mapper.serializer.time.JavaTimeZonedDateTimeSerializer
import com.midatix.zappbase.domain.model.CalendarDate
import com.midatix.zappbase.domain.model.CalendarTime
import com.midatix.zappbase.domain.model.CalendarableImpl
import org.koin.core.module.Module
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZonedDateTime
import java.util.Calendar

abstract class BaseInjector() {

    companion object{
        /**
         * Shared by every BaseInjector instance and created on first access; getMergedModules
         * registers adapters on these same objects, so a Gson or Moshi built from them afterwards
         * carries those adapters.
         */
        val gsonSingleton:GsonBuilder by lazy {  GsonBuilder() }
        val moshiSingleton:Moshi.Builder by lazy { Moshi.Builder() }
    }

    open fun getGsonSerializer(
        builder: GsonBuilder,
        serializeNulls: Boolean = true
    ): GsonBuilder {

        // With true, Gson writes null fields as JSON null instead of omitting them;
        // getMergedModules passes false, so the shared builder omits nulls.
        if(serializeNulls) builder.serializeNulls()
        // Hierarchy adapters also match subclasses, whereas CalendarableImpl is registered with
        // registerTypeAdapter and so matches only that exact type.
        builder.registerTypeHierarchyAdapter(Calendar::class.java, CalendarSerializer())
            .registerTypeAdapter(CalendarableImpl::class.java, CalendarableSerializer())
            .registerTypeHierarchyAdapter(CalendarDate::class.java, CalendarDateSerializer())
            .registerTypeHierarchyAdapter(CalendarTime::class.java, CalendarTimeSerializer())
            .registerTypeHierarchyAdapter(Location::class.java, LocationSerializer())
            .registerTypeHierarchyAdapter(LocalDate::class.java, JavaTimeDateSerializer())
            .registerTypeHierarchyAdapter(
                ZonedDateTime::class.java,
                JavaTimeZonedDateTimeSerializer()
            )
            .registerTypeHierarchyAdapter(
                LocalDateTime::class.java,
                JavaTimeLocalDateTimeSerializer()
            )
            .registerTypeHierarchyAdapter(LocalTime::class.java, JavaTimeTimeSerializer())
            .setExclusionStrategies(excludeStrategy)

        return builder
    }

    open fun getMoshiSerializer(builder: Moshi.Builder):Moshi.Builder{
        builder.add(JavaTimeDateSerializer())
        builder.add(JavaTimeLocalDateTimeSerializer())
        builder.add(JavaTimeTimeSerializer())
        builder.add(JavaTimeZonedDateTimeSerializer())
        builder.add(LocationSerializer())
        // Moshi consults factories added with addLast after those added with add, so the
        // reflective Kotlin adapter is used only for types the custom adapters above do not
        // handle.
        builder.addLast(KotlinJsonAdapterFactory())
        return builder
    }

    /**
     * Modules specific to the subclass; getMergedModules appends them after the core modules.
     */
    protected abstract val koinModules:List<Module>

    /**
     * Default adds only zappAppModule; overrides can add or replace core modules before the
     * subclass modules are appended.
     */
    open fun addCoreModules(data:MutableList<Module>){
        data.add(zappAppModule)
    }

    fun getMergedModules():List<Module>{
        getGsonSerializer(gsonSingleton, false)
        getMoshiSerializer(moshiSingleton)

        val data = mutableListOf<Module>()
        // Core modules are placed ahead of the modules from koinModules.
        addCoreModules(data)
        data.addAll(koinModules)
        return data
    }


}
