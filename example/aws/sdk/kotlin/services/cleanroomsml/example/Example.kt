/*
 * Runs one fixed sequence of service calls against a single membership and prints each answer. The
 * ARN returned by the create call feeds the read-back that follows it. The configuration is
 * written before it is read. The first listed trained model, if there is one, is fetched by its
 * ARN. The run ends with a lookup that is expected to fail and is caught.
 */
package aws.sdk.kotlin.services.cleanroomsml.example

import aws.sdk.kotlin.services.cleanroomsml.CleanRoomsMlClient
import aws.sdk.kotlin.services.cleanroomsml.model.CleanRoomsMlException
import aws.sdk.kotlin.services.cleanroomsml.model.CreateMlInputChannelRequest
import aws.sdk.kotlin.services.cleanroomsml.model.Destination
import aws.sdk.kotlin.services.cleanroomsml.model.GetMlConfigurationRequest
import aws.sdk.kotlin.services.cleanroomsml.model.GetMlInputChannelRequest
import aws.sdk.kotlin.services.cleanroomsml.model.GetTrainedModelRequest
import aws.sdk.kotlin.services.cleanroomsml.model.InputChannel
import aws.sdk.kotlin.services.cleanroomsml.model.InputChannelDataSource
import aws.sdk.kotlin.services.cleanroomsml.model.ListTrainedModelsRequest
import aws.sdk.kotlin.services.cleanroomsml.model.MlOutputConfiguration
import aws.sdk.kotlin.services.cleanroomsml.model.ProtectedQueryInputParameters
import aws.sdk.kotlin.services.cleanroomsml.model.ProtectedQuerySqlParameters
import aws.sdk.kotlin.services.cleanroomsml.model.PutMlConfigurationRequest
import aws.sdk.kotlin.services.cleanroomsml.model.ResultFormat
import aws.sdk.kotlin.services.cleanroomsml.model.S3ConfigMap

/**
 * Runs a few operations in a row against the service at the address given as the first argument,
 * such as http://127.0.0.1:8080, and prints what comes back.
 */
fun main(args: Array<String>) {
    // Without an argument, error throws IllegalStateException with the usage text before any
    // client exists. The argument becomes the client's endpoint as given.
    val client = CleanRoomsMlClient(args.firstOrNull() ?: error("usage: Example <service address>"))
    // Every request below uses this one identifier, so the reads see what the writes before them
    // stored under it.
    val membership = "membership-1"

    // The response is kept because its mlInputChannelArn is the only handle the next call has on
    // the new channel.
    val created = client.createMlInputChannel(
        CreateMlInputChannelRequest {
            membershipIdentifier = membership
            name = "buyers"
            description = "Buyers of the last quarter"
            retentionInDays = 30
            inputChannel = InputChannel {
                dataSource = InputChannelDataSource.ProtectedQueryInputParameters(
                    ProtectedQueryInputParameters {
                        resultFormat = ResultFormat.fromValue("CSV")
                        sqlParameters = ProtectedQuerySqlParameters { queryString = "SELECT * FROM buyers" }
                    },
                )
            }
        },
    )
    println("Created: $created")
    // Reads the channel back with the ARN the create call returned; if that ARN is null, the
    // request carries no ARN.
    println("Got back: " + client.getMlInputChannel(GetMlInputChannelRequest { membershipIdentifier = membership; mlInputChannelArn = created.mlInputChannelArn }))

    // The response is dropped; the get on the next line checks what was stored.
    client.putMlConfiguration(
        PutMlConfigurationRequest {
            membershipIdentifier = membership
            defaultOutputLocation = MlOutputConfiguration { destination = Destination { s3Destination = S3ConfigMap { s3Uri = "s3://results/ml/" } } }
        },
    )
    println("ML configuration: " + client.getMlConfiguration(GetMlConfigurationRequest { membershipIdentifier = membership }))

    val models = client.listTrainedModels(ListTrainedModelsRequest { membershipIdentifier = membership })
    // A null list prints as "null" here, while an empty list prints as "[]".
    println("Trained models: " + models.trainedModels?.map { it.name })
    // A null or empty list returns from main at once, which also skips the failing lookup at the
    // end.
    val first = models.trainedModels?.firstOrNull() ?: return
    println("First one: " + client.getTrainedModel(GetTrainedModelRequest { membershipIdentifier = membership; trainedModelArn = first.trainedModelArn }))

    try {
        // Only CleanRoomsMlException and its subclasses are caught; any other exception, such as
        // an I/O failure from the client, still ends the program.
        client.getTrainedModel(GetTrainedModelRequest { membershipIdentifier = membership; trainedModelArn = "arn:stub:ml:local:trainedModels/missing" })
    } catch (e: CleanRoomsMlException) {
        println("Unknown ARN: $e")
    }
}
