/*
 * Converts remote config version data between the stored entity, where the Android version is
 * plain text, and the domain model, where it is a Maven DefaultArtifactVersion that compares by
 * version parts, so "1.10" ranks above "1.9".
 */
package com.midatix.zappbase.data.mapper

import com.midatix.zappbase.data.entity.RemoteConfigVersionEntity
import com.midatix.zappbase.domain.model.RemoteConfigVersionModel
import org.apache.maven.artifact.versioning.DefaultArtifactVersion

class RemoteConfigVersionMapper : IMapperJson<RemoteConfigVersionEntity, RemoteConfigVersionModel> {
    override fun toEntity(model: RemoteConfigVersionModel): RemoteConfigVersionEntity =
        RemoteConfigVersionEntity(
            versionAndroid = model.versionAndroid.toString(),
            urlStoreAndroid = model.urlStoreAndroid
        )


    override fun toModel(entity: RemoteConfigVersionEntity): RemoteConfigVersionModel =
        RemoteConfigVersionModel(
            versionAndroid = DefaultArtifactVersion(entity.versionAndroid),
            urlStoreAndroid = entity.urlStoreAndroid
        )

    /**
     * Supplies the entity's runtime class, as the IMapperJson contract requires.
     */
    override fun getClassEntity(): Class<RemoteConfigVersionEntity> = RemoteConfigVersionEntity::class.java
}
