/*
 * Checks that each standalone CloudFront error deserializer turns a response into exactly its own
 * exception type, carrying the message from the body. The `errors` table drives the first test, so
 * a new error deserializer needs only a new row, not a new test. Two more cases cover edge input.
 * A message element spelled in lowercase must still fill the message. A response with no body must
 * still give the exception, only with a null message.
 */
package aws.sdk.kotlin.services.cloudfront

import aws.sdk.kotlin.services.cloudfront.model.*
import aws.sdk.kotlin.services.cloudfront.transform.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import kotlin.reflect.KClass
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class ErrorDeserializersTest {
    // Error code as CloudFront sends it, the deserializer for it and the exception it must give.
    private val errors: List<Triple<String, HttpDeserialize<*>, KClass<out CloudFrontException>>> = listOf(
        Triple("CachePolicyAlreadyExists", CachePolicyAlreadyExistsDeserializer(), CachePolicyAlreadyExists::class),
        Triple("CNAMEAlreadyExists", CnameAlreadyExistsDeserializer(), CnameAlreadyExists::class),
        Triple("FieldLevelEncryptionConfigAlreadyExists", FieldLevelEncryptionConfigAlreadyExistsDeserializer(), FieldLevelEncryptionConfigAlreadyExists::class),
        Triple("FieldLevelEncryptionConfigInUse", FieldLevelEncryptionConfigInUseDeserializer(), FieldLevelEncryptionConfigInUse::class),
        Triple("FieldLevelEncryptionProfileInUse", FieldLevelEncryptionProfileInUseDeserializer(), FieldLevelEncryptionProfileInUse::class),
        Triple("FunctionInUse", FunctionInUseDeserializer(), FunctionInUse::class),
        Triple("InvalidGeoRestrictionParameter", InvalidGeoRestrictionParameterDeserializer(), InvalidGeoRestrictionParameter::class),
        Triple("InvalidHeadersForS3Origin", InvalidHeadersForS3OriginDeserializer(), InvalidHeadersForS3Origin::class),
        Triple("InvalidIfMatchVersion", InvalidIfMatchVersionDeserializer(), InvalidIfMatchVersion::class),
        Triple("InvalidLambdaFunctionAssociation", InvalidLambdaFunctionAssociationDeserializer(), InvalidLambdaFunctionAssociation::class),
        Triple("InvalidLocationCode", InvalidLocationCodeDeserializer(), InvalidLocationCode::class),
        Triple("InvalidMinimumProtocolVersion", InvalidMinimumProtocolVersionDeserializer(), InvalidMinimumProtocolVersion::class),
        Triple("InvalidTagging", InvalidTaggingDeserializer(), InvalidTagging::class),
        Triple("InvalidTTLOrder", InvalidTtlOrderDeserializer(), InvalidTtlOrder::class),
        Triple("InvalidViewerCertificate", InvalidViewerCertificateDeserializer(), InvalidViewerCertificate::class),
        Triple("KeyGroupAlreadyExists", KeyGroupAlreadyExistsDeserializer(), KeyGroupAlreadyExists::class),
        Triple("MissingBody", MissingBodyDeserializer(), MissingBody::class),
        Triple("NoSuchOrigin", NoSuchOriginDeserializer(), NoSuchOrigin::class),
        Triple("NoSuchStreamingDistribution", NoSuchStreamingDistributionDeserializer(), NoSuchStreamingDistribution::class),
        Triple("PreconditionFailed", PreconditionFailedDeserializer(), PreconditionFailed::class),
        Triple("PublicKeyAlreadyExists", PublicKeyAlreadyExistsDeserializer(), PublicKeyAlreadyExists::class),
        Triple("RealtimeLogConfigInUse", RealtimeLogConfigInUseDeserializer(), RealtimeLogConfigInUse::class),
        Triple("ResourceInUse", ResourceInUseDeserializer(), ResourceInUse::class),
        Triple("ResponseHeadersPolicyAlreadyExists", ResponseHeadersPolicyAlreadyExistsDeserializer(), ResponseHeadersPolicyAlreadyExists::class),
        Triple("ResponseHeadersPolicyInUse", ResponseHeadersPolicyInUseDeserializer(), ResponseHeadersPolicyInUse::class),
        Triple("StreamingDistributionNotDisabled", StreamingDistributionNotDisabledDeserializer(), StreamingDistributionNotDisabled::class),
        Triple("TrustedSignerDoesNotExist", TrustedSignerDoesNotExistDeserializer(), TrustedSignerDoesNotExist::class),
    )

    @Test
    fun errorBodyBecomesTypedExceptionWithMessage() {
        // Each Triple is destructured in declared order. The error code also serves as the
        // assertion message, so a failure names the failing row.
        for ((code, deserializer, type) in errors) {
            // Every row uses status 400, so the result depends only on the code written into the
            // body. Here the call hands the exception back as a value instead of throwing it.
            val error = deserialize(deserializer, response(400, errorBody(code)))
            // Comparing KClass objects requires the exact type: a subclass or the plain
            // CloudFrontException fails. The `!!` turns a null result into a failure on this row.
            assertEquals(type, error!!::class, code)
            // The expected text is the code plus " message", for example "InvalidTagging message".
            // The cast is needed because the table types each deserializer only as
            // HttpDeserialize<*>.
            assertEquals("$code message", (error as CloudFrontException).message, code)
        }
    }

    @Test
    fun lowercaseMessageElementFillsMessage() {
        // The message element is written in lowercase here, unlike the usual capitalised form. The
        // deserializer must still map it to the message property.
        val body = "<ErrorResponse xmlns=\"$NS\"><Error><Code>InvalidTagging</Code><message>bad tag</message></Error></ErrorResponse>"
        // The deserializer's concrete type is known here, so `.message` is read directly, without
        // the cast the table loop needs.
        assertEquals("bad tag", deserialize(InvalidTaggingDeserializer(), response(400, body)).message)
    }

    @Test
    fun emptyBodyGivesExceptionWithoutMessage() {
        // Status 412 with a null body leaves nothing to parse. The deserializer must still produce
        // PreconditionFailed, and its message must then be null.
        assertNull(deserialize(PreconditionFailedDeserializer(), response(412, null)).message)
    }
}
