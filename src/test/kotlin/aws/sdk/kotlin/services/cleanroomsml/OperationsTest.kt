/*
 * Runs client operations end to end: each test sends requests through CleanRoomsMlClient to a
 * CleanRoomsMlStubService started once for the class, then checks response fields or the effect
 * seen by a later get. Helpers create audience models, associations, input channels and inference
 * jobs with fixed field values, and tests compare results against those values or against records
 * the stub already holds. All tests share one service and one client, so state made by one test
 * stays for the rest; each test either creates what it reads or uses records that no test here
 * deletes.
 */
package aws.sdk.kotlin.services.cleanroomsml

import aws.sdk.kotlin.services.cleanroomsml.model.*
import aws.sdk.kotlin.services.cleanroomsml.stub.CleanRoomsMlStubService
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/**
 * One test per operation, each through the client against the service stand-in, on fields that
 * came from the request or from the stand-in's data file.
 */
class OperationsTest {
    /**
     * The companion holds state for the whole class: one service and one client, made in start
     * before any test and released in stop after the last.
     */
    companion object {
        private val service = CleanRoomsMlStubService()
        /**
         * lateinit because the client can only be built once service.start has returned; reading
         * it before start would throw UninitializedPropertyAccessException.
         */
        private lateinit var client: CleanRoomsMlClient

        @BeforeAll
        @JvmStatic
        fun start() {
            client = CleanRoomsMlClient(service.start(0))
        }

        /**
         * stop runs once after the last test, whether or not tests failed.
         */
        @AfterAll
        @JvmStatic
        fun stop() = service.stop()

        /**
         * M is the membership every membership-scoped call uses, so all those records share one
         * membership; CHURN and XGBOOST are ARNs the stub already holds, since tests read them
         * without creating them.
         */
        const val M = "membership-1"
        const val CHURN = "arn:stub:ml:local:trainedModels/churn-model"
        const val XGBOOST = "arn:stub:ml:local:configuredModelAlgorithms/xgboost"
    }

    /**
     * Returns the new model's ARN; the !! fails the calling test with a NullPointerException if
     * the response has none. Every field set here is checked back in getConfiguredAudienceModel.
     */
    private fun createAudienceModel() = client.createConfiguredAudienceModel(
        CreateConfiguredAudienceModelRequest {
            name = "retail"
            audienceModelArn = "arn:stub:ml:local:audienceModels/retail"
            description = "Retail buyers"
            minMatchingSeedSize = 500
            // Enum members are built with fromValue from their wire strings, and the get test
            // compares them by .value.
            childResourceTagOnCreatePolicy = TagOnCreatePolicy.fromValue("FROM_PARENT_RESOURCE")
            sharedAudienceMetrics = listOf(SharedAudienceMetrics.fromValue("ALL"))
            outputConfig = ConfiguredAudienceModelOutputConfig {
                destination = AudienceDestination { s3Destination = S3ConfigMap { s3Uri = "s3://audiences/" } }
            }
            tags = mapOf("team" to "growth")
        },
    ).configuredAudienceModelArn!!

    /**
     * Four tests call this; each call's ARN is what that test then reads, checks or deletes.
     */
    private fun createAssociation() = client.createConfiguredModelAlgorithmAssociation(
        CreateConfiguredModelAlgorithmAssociationRequest {
            membershipIdentifier = M
            configuredModelAlgorithmArn = XGBOOST
            name = "xgboost-for-churn"
            description = "Associated for churn"
            tags = mapOf("k" to "v")
        },
    ).configuredModelAlgorithmAssociationArn!!

    /**
     * The name "buyers" and retentionInDays 30 are read back in getCollaborationMlInputChannel;
     * the description, KMS key, association list and tags in getMlInputChannel.
     */
    private fun createChannel() = client.createMlInputChannel(
        CreateMlInputChannelRequest {
            membershipIdentifier = M
            name = "buyers"
            description = "Last quarter"
            retentionInDays = 30
            kmsKeyArn = "arn:stub:kms:local:key/1"
            configuredModelAlgorithmAssociations = listOf("arn:stub:ml:local:configuredModelAlgorithmAssociations/a")
            tags = mapOf("k" to "v")
            inputChannel = InputChannel {
                // The data source is one case of the InputChannelDataSource union, wrapping
                // protected-query parameters with a two-worker compute setting; no test reads
                // these nested values back.
                dataSource = InputChannelDataSource.ProtectedQueryInputParameters(
                    ProtectedQueryInputParameters {
                        resultFormat = ResultFormat.fromValue("CSV")
                        sqlParameters = ProtectedQuerySqlParameters { queryString = "SELECT 1" }
                        computeConfiguration = ComputeConfiguration {
                            worker = WorkerComputeConfiguration {
                                type = WorkerComputeType.fromValue("CR.1X")
                                number = 2
                                properties = WorkerComputeConfigurationProperties.Spark(mapOf("a" to "b"))
                            }
                        }
                    },
                )
            }
        },
    ).mlInputChannelArn!!

    /**
     * The job points at CHURN at version v1; getTrainedModelInferenceJob reads name, model ARN and
     * version back, and cancelTrainedModelInferenceJob uses the ARN to cancel it.
     */
    private fun startInferenceJob() = client.startTrainedModelInferenceJob(
        StartTrainedModelInferenceJobRequest {
            membershipIdentifier = M
            name = "score-march"
            description = "Scores March"
            trainedModelArn = CHURN
            trainedModelVersionIdentifier = "v1"
            configuredModelAlgorithmAssociationArn = "arn:stub:ml:local:configuredModelAlgorithmAssociations/churn"
        },
    ).trainedModelInferenceJobArn!!

    /**
     * Every put targets M, so a later put replaces an earlier one for all tests that read M's
     * configuration.
     */
    private fun putLocation(uri: String) = client.putMlConfiguration(
        PutMlConfigurationRequest {
            membershipIdentifier = M
            defaultOutputLocation = MlOutputConfiguration { destination = Destination { s3Destination = S3ConfigMap { s3Uri = uri } } }
        },
    )

    private fun getTrainedModel(arn: String) = client.getTrainedModel(GetTrainedModelRequest { membershipIdentifier = M; trainedModelArn = arn })

    @Test
    fun cancelTrainedModel() {
        val arn = "arn:stub:ml:local:trainedModels/lookalike-model"
        // The cancel call's response is ignored; the test checks its effect instead, through
        // getTrainedModel on the same ARN.
        client.cancelTrainedModel(CancelTrainedModelRequest { membershipIdentifier = M; trainedModelArn = arn; versionIdentifier = "v3" })
        assertEquals("CANCEL_PENDING", getTrainedModel(arn).status?.value)
    }

    @Test
    fun cancelTrainedModelInferenceJob() {
        val arn = startInferenceJob()
        // The job is started in this same test, so the cancel acts on a job of its own.
        client.cancelTrainedModelInferenceJob(CancelTrainedModelInferenceJobRequest { membershipIdentifier = M; trainedModelInferenceJobArn = arn })
        val job = client.getTrainedModelInferenceJob(GetTrainedModelInferenceJobRequest { membershipIdentifier = M; trainedModelInferenceJobArn = arn })
        assertEquals("CANCEL_PENDING", job.status?.value)
    }

    @Test
    fun createConfiguredAudienceModel() {
        // Only the prefix is checked, so any suffix the stub assigns passes.
        assertTrue(createAudienceModel().startsWith("arn:stub:ml:local:configuredAudienceModels/"))
    }

    @Test
    fun createConfiguredModelAlgorithmAssociation() {
        assertTrue(createAssociation().startsWith("arn:stub:ml:local:configuredModelAlgorithmAssociations/"))
    }

    @Test
    fun createMlInputChannel() {
        assertTrue(createChannel().startsWith("arn:stub:ml:local:mlInputChannels/"))
    }

    @Test
    fun deleteConfiguredModelAlgorithm() {
        val arn = "arn:stub:ml:local:configuredModelAlgorithms/linear"
        // This deletes "linear", not XGBOOST, so the algorithm read by getConfiguredModelAlgorithm
        // and used by createAssociation stays.
        client.deleteConfiguredModelAlgorithm(DeleteConfiguredModelAlgorithmRequest { configuredModelAlgorithmArn = arn })
        // The deletion is confirmed by the follow-up get failing; this passes only if the client
        // maps the not-found error code to ResourceNotFoundException.
        assertThrows<ResourceNotFoundException> { client.getConfiguredModelAlgorithm(GetConfiguredModelAlgorithmRequest { configuredModelAlgorithmArn = arn }) }
    }

    @Test
    fun deleteConfiguredModelAlgorithmAssociation() {
        val arn = createAssociation()
        client.deleteConfiguredModelAlgorithmAssociation(DeleteConfiguredModelAlgorithmAssociationRequest { membershipIdentifier = M; configuredModelAlgorithmAssociationArn = arn })
        assertThrows<ResourceNotFoundException> {
            client.getConfiguredModelAlgorithmAssociation(GetConfiguredModelAlgorithmAssociationRequest { membershipIdentifier = M; configuredModelAlgorithmAssociationArn = arn })
        }
    }

    @Test
    fun deleteMlConfiguration() {
        // Putting first makes the test independent of order: there is a configuration to delete
        // even if this test runs before any other put.
        putLocation("s3://to-delete/")
        client.deleteMlConfiguration(DeleteMlConfigurationRequest { membershipIdentifier = M })
        assertThrows<ResourceNotFoundException> { client.getMlConfiguration(GetMlConfigurationRequest { membershipIdentifier = M }) }
    }

    @Test
    fun deleteTrainingDataset() {
        // listTrainingDatasets uses containsAll on purchases and visits, so it passes whether or
        // not this deletion has run.
        val arn = "arn:stub:ml:local:trainingDatasets/returns"
        client.deleteTrainingDataset(DeleteTrainingDatasetRequest { trainingDatasetArn = arn })
        assertThrows<ResourceNotFoundException> { client.getTrainingDataset(GetTrainingDatasetRequest { trainingDatasetArn = arn }) }
    }

    @Test
    fun getAudienceGenerationJob() {
        // Every value checked here comes from the stub's stored job, not from any request, down to
        // nested seed audience, compute and metric fields.
        val job = client.getAudienceGenerationJob(GetAudienceGenerationJobRequest { audienceGenerationJobArn = "arn:stub:ml:local:audienceGenerationJobs/spring-campaign" })
        assertEquals("spring-campaign", job.name)
        assertEquals(true, job.includeSeedInOutput)
        assertEquals(Instant.fromIso8601("2026-03-01T09:00:00Z"), job.updateTime)
        val seed = job.seedAudience!!
        assertEquals("arn:stub:iam:local:role/seed-reader", seed.roleArn)
        assertEquals("s3://seed-bucket/spring/", seed.dataSource?.s3Uri)
        assertEquals(mapOf("min" to "100"), seed.sqlParameters?.parameters)
        assertEquals(4, seed.sqlComputeConfiguration?.worker?.number)
        // asSpark unwraps the Spark case of the properties union into its map.
        assertEquals(mapOf("spark.executor.memory" to "4g"), seed.sqlComputeConfiguration?.worker?.properties?.asSpark())
        // single() fails the test unless there is exactly one relevance metric.
        val metric = job.metrics!!.relevanceMetrics!!.single()
        assertEquals(0.82, metric.score)
        assertEquals(10000, metric.audienceSize?.value)
        assertEquals(mapOf("campaign" to "spring"), job.tags)
    }

    @Test
    fun getCollaborationConfiguredModelAlgorithmAssociation() {
        // The collaboration read uses a different identifier, "collaboration-1", yet must find the
        // association made in M; the test passes only if the stub links the two.
        val arn = createAssociation()
        val got = client.getCollaborationConfiguredModelAlgorithmAssociation(
            GetCollaborationConfiguredModelAlgorithmAssociationRequest { collaborationIdentifier = "collaboration-1"; configuredModelAlgorithmAssociationArn = arn },
        )
        assertEquals(arn, got.configuredModelAlgorithmAssociationArn)
        assertEquals("xgboost-for-churn", got.name)
    }

    @Test
    fun getCollaborationMlInputChannel() {
        val arn = createChannel()
        val got = client.getCollaborationMlInputChannel(GetCollaborationMlInputChannelRequest { collaborationIdentifier = "collaboration-1"; mlInputChannelArn = arn })
        assertEquals(arn, got.mlInputChannelArn)
        assertEquals("buyers", got.name)
        assertEquals(30, got.retentionInDays)
    }

    @Test
    fun getConfiguredAudienceModel() {
        val arn = createAudienceModel()
        val got = client.getConfiguredAudienceModel(GetConfiguredAudienceModelRequest { configuredAudienceModelArn = arn })
        assertEquals(arn, got.configuredAudienceModelArn)
        assertEquals("retail", got.name)
        assertEquals(500, got.minMatchingSeedSize)
        assertEquals("FROM_PARENT_RESOURCE", got.childResourceTagOnCreatePolicy?.value)
        assertEquals(listOf("ALL"), got.sharedAudienceMetrics?.map { it.value })
        assertEquals("s3://audiences/", got.outputConfig?.destination?.s3Destination?.s3Uri)
        assertEquals(mapOf("team" to "growth"), got.tags)
    }

    @Test
    fun getConfiguredModelAlgorithm() {
        val got = client.getConfiguredModelAlgorithm(GetConfiguredModelAlgorithmRequest { configuredModelAlgorithmArn = XGBOOST })
        assertEquals("xgboost", got.name)
        assertEquals("arn:stub:iam:local:role/ml-runner", got.roleArn)
        assertEquals("registry.local/xgboost-train:1.7", got.trainingContainerConfig?.imageUri)
        assertEquals("registry.local/xgboost-infer:1.7", got.inferenceContainerConfig?.imageUri)
        assertEquals(Instant.fromIso8601("2025-12-01T12:00:00Z"), got.createTime)
    }

    @Test
    fun getConfiguredModelAlgorithmAssociation() {
        val arn = createAssociation()
        val got = client.getConfiguredModelAlgorithmAssociation(GetConfiguredModelAlgorithmAssociationRequest { membershipIdentifier = M; configuredModelAlgorithmAssociationArn = arn })
        assertEquals(XGBOOST, got.configuredModelAlgorithmArn)
        assertEquals("Associated for churn", got.description)
        assertEquals(M, got.membershipIdentifier)
        assertEquals(mapOf("k" to "v"), got.tags)
    }

    @Test
    fun getMlConfiguration() {
        // Two puts then one get: the later URI must come back, so the stored configuration is
        // replaced, not merged or kept from the first put.
        putLocation("s3://first/")
        putLocation("s3://second/")
        val got = client.getMlConfiguration(GetMlConfigurationRequest { membershipIdentifier = M })
        assertEquals("s3://second/", got.defaultOutputLocation?.destination?.s3Destination?.s3Uri)
        assertEquals(M, got.membershipIdentifier)
    }

    @Test
    fun getMlInputChannel() {
        val arn = createChannel()
        val got = client.getMlInputChannel(GetMlInputChannelRequest { membershipIdentifier = M; mlInputChannelArn = arn })
        assertEquals("Last quarter", got.description)
        assertEquals("arn:stub:kms:local:key/1", got.kmsKeyArn)
        assertEquals(listOf("arn:stub:ml:local:configuredModelAlgorithmAssociations/a"), got.configuredModelAlgorithmAssociations)
        assertEquals(mapOf("k" to "v"), got.tags)
        assertEquals("ACTIVE", got.status?.value)
    }

    @Test
    fun getTrainedModel() {
        val got = getTrainedModel(CHURN)
        assertEquals("churn-model", got.name)
        assertEquals("v1", got.versionIdentifier)
        assertEquals(50, got.resourceConfig?.volumeSizeInGb)
        assertEquals("ml.m5.xlarge", got.resourceConfig?.instanceType?.value)
        assertEquals("churn-base", got.incrementalTrainingDataChannels?.single()?.modelName)
        assertEquals(mapOf("team" to "retention"), got.tags)
    }

    @Test
    fun getTrainedModelInferenceJob() {
        val arn = startInferenceJob()
        val got = client.getTrainedModelInferenceJob(GetTrainedModelInferenceJobRequest { membershipIdentifier = M; trainedModelInferenceJobArn = arn })
        assertEquals("score-march", got.name)
        assertEquals(CHURN, got.trainedModelArn)
        assertEquals("v1", got.trainedModelVersionIdentifier)
    }

    @Test
    fun getTrainingDataset() {
        val got = client.getTrainingDataset(GetTrainingDatasetRequest { trainingDatasetArn = "arn:stub:ml:local:trainingDatasets/purchases" })
        assertEquals("purchases", got.name)
        val data = got.trainingData!!.single()
        // type is read without a safe call, so it is non-null in this model, unlike most fields
        // checked here.
        assertEquals("INTERACTIONS", data.type.value)
        val glue = data.inputConfig?.dataSource?.glueDataSource!!
        // Three fields of the glue data source are packed into one list so a single assertion
        // checks table, database and catalog in that order.
        assertEquals(listOf("purchases", "sales", "123456789012"), listOf(glue.tableName, glue.databaseName, glue.catalogId))
        assertEquals(2, data.inputConfig?.schema?.size)
    }

    @Test
    fun listAudienceExportJobs() {
        val got = client.listAudienceExportJobs(ListAudienceExportJobsRequest { audienceGenerationJobArn = "arn:stub:ml:local:audienceGenerationJobs/spring-campaign" })
        assertEquals(listOf("spring-export-1"), got.audienceExportJobs.map { it.name })
    }

    @Test
    fun listTrainedModels() {
        // maxResults = 1 forces a first page of one and the token from it fetches the rest; the
        // expected names assume M's stored models come as churn-model then lookalike-model with no
        // others.
        val first = client.listTrainedModels(ListTrainedModelsRequest { membershipIdentifier = M; maxResults = 1 })
        assertEquals(listOf("churn-model"), first.trainedModels?.map { it.name })
        // The second request omits maxResults, and its null nextToken shows the listing ended
        // after lookalike-model.
        val second = client.listTrainedModels(ListTrainedModelsRequest { membershipIdentifier = M; nextToken = first.nextToken })
        assertEquals(listOf("lookalike-model"), second.trainedModels?.map { it.name })
        assertNull(second.nextToken)
    }

    @Test
    fun listTrainingDatasets() {
        val got = client.listTrainingDatasets(ListTrainingDatasetsRequest {})
        assertTrue(got.trainingDatasets!!.map { it.name }.containsAll(listOf("purchases", "visits")))
    }

    @Test
    fun putConfiguredAudienceModelPolicy() {
        val arn = createAudienceModel()
        val got = client.putConfiguredAudienceModelPolicy(
            PutConfiguredAudienceModelPolicyRequest {
                configuredAudienceModelArn = arn
                // The policy is sent as a raw JSON string and must come back unchanged.
                configuredAudienceModelPolicy = """{"Statement":[]}"""
                policyExistenceCondition = PolicyExistenceCondition.fromValue("POLICY_MUST_NOT_EXIST")
            },
        )
        assertEquals("""{"Statement":[]}""", got.configuredAudienceModelPolicy)
        // Only the hash's length is asserted, not its content.
        assertEquals(64, got.policyHash?.length)
    }

    @Test
    fun putMlConfiguration() {
        // The put is checked through a separate get rather than through the put's own response.
        putLocation("s3://put/")
        assertEquals("s3://put/", client.getMlConfiguration(GetMlConfigurationRequest { membershipIdentifier = M }).defaultOutputLocation?.destination?.s3Destination?.s3Uri)
    }

    @Test
    fun startTrainedModelExportJob() {
        // The stand-in answers ValidationException when the body lacks the name.
        client.startTrainedModelExportJob(
            StartTrainedModelExportJobRequest {
                membershipIdentifier = M
                trainedModelArn = CHURN
                name = "export-churn"
                // An empty TrainedModelExportOutputConfiguration is written as {} by its document
                // writer, so this body holds the name and "outputConfiguration":{}.
                outputConfiguration = TrainedModelExportOutputConfiguration {}
            },
        )
        assertThrows<ResourceNotFoundException> {
            // An ARN the stub doesn't hold gives a not-found error, which
            // throwStartTrainedModelExportJobError maps to ResourceNotFoundException by its code.
            client.startTrainedModelExportJob(StartTrainedModelExportJobRequest { membershipIdentifier = M; trainedModelArn = "$CHURN-gone"; name = "x" })
        }
    }

    @Test
    fun startTrainedModelInferenceJob() {
        assertTrue(startInferenceJob().startsWith("arn:stub:ml:local:trainedModelInferenceJobs/"))
    }

    @Test
    fun updateConfiguredAudienceModel() {
        val arn = createAudienceModel()
        // Only description and minMatchingSeedSize are set, so the PATCH body carries just those
        // two keys; the response must echo the ARN sent in the path.
        val got = client.updateConfiguredAudienceModel(UpdateConfiguredAudienceModelRequest { configuredAudienceModelArn = arn; description = "Updated"; minMatchingSeedSize = 900 })
        assertEquals(arn, got.configuredAudienceModelArn)
        // A separate get confirms the stored model changed; the name, tags and other fields set at
        // creation aren't checked after the update.
        val model = client.getConfiguredAudienceModel(GetConfiguredAudienceModelRequest { configuredAudienceModelArn = arn })
        assertEquals(listOf("Updated", 900), listOf(model.description, model.minMatchingSeedSize))
    }
}
