/*
 * Converts between the privacy-policy entity and the domain model by copying version and url field
 * by field in both directions. If either type gains a field, both methods must be updated, or that
 * field is silently lost.
 */
package com.midatix.zappbase.data.mapper

import com.midatix.zappbase.data.entity.RemoteConfigPrivacyPolicyEntity
import com.midatix.zappbase.domain.model.RemotePrivacyPolicy

class RemoteConfigPrivacyPolicyMapper : IMapperJson<RemoteConfigPrivacyPolicyEntity, RemotePrivacyPolicy> {
    override fun toEntity(model: RemotePrivacyPolicy): RemoteConfigPrivacyPolicyEntity {
        return RemoteConfigPrivacyPolicyEntity(
            version = model.version, url = model.url
        )
    }

    override fun toModel(entity: RemoteConfigPrivacyPolicyEntity): RemotePrivacyPolicy {
        return RemotePrivacyPolicy(version = entity.version, url = entity.url)
    }

    /**
     * Overrides the interface hook by returning the entity's Java class object.
     */
    override fun getClassEntity(): Class<RemoteConfigPrivacyPolicyEntity> =
        RemoteConfigPrivacyPolicyEntity::class.java

}
