@file:JvmName("DestinationKt")

package aws.sdk.kotlin.services.cleanroomsml.model

// Companion of S3ConfigMap, used by the Destination builder DSL
internal val awsSdkKotlinServicesCleanroomsmlModelS3ConfigMapDslBuilderRef: aws.sdk.kotlin.services.cleanroomsml.model.S3ConfigMap.Companion = aws.sdk.kotlin.services.cleanroomsml.model.S3ConfigMap
