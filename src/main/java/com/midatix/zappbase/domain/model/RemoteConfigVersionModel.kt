/*
 * An Android version, comparable by Maven version rules, with its store url.
 */
package com.midatix.zappbase.domain.model

import org.apache.maven.artifact.versioning.DefaultArtifactVersion

data class RemoteConfigVersionModel(
    val versionAndroid: DefaultArtifactVersion,
    val urlStoreAndroid: String
)
