/*
 * Checks how each operation deserializer handles error responses and bodiless successes. The
 * `operations` table pairs every deserializer with the codes it must map to typed exceptions.
 * errorCodesGiveTheirExceptions walks every pair and adds one code no row lists.
 * unreadableErrorBodies feeds 503 responses whose body is plain text or missing.
 * successWithoutBody runs a 200 with no body. Here a failing response surfaces as a thrown
 * exception, so each error call sits inside assertFailsWith, which returns the exception for
 * closer checks.
 */
package aws.sdk.kotlin.services.cloudfront

import aws.sdk.kotlin.services.cloudfront.model.*
import aws.sdk.kotlin.services.cloudfront.transform.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlin.reflect.KClass
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class OperationDeserializerErrorsTest {
    // Each operation's deserializer with the error codes the 2020-05-31 API lists for it.
    private val operations: List<Pair<HttpDeserialize<*>, Map<String, KClass<out CloudFrontException>>>> = listOf(
        CreateFieldLevelEncryptionProfileOperationDeserializer() to mapOf(
            "FieldLevelEncryptionProfileAlreadyExists" to FieldLevelEncryptionProfileAlreadyExists::class,
            "FieldLevelEncryptionProfileSizeExceeded" to FieldLevelEncryptionProfileSizeExceeded::class,
            "InconsistentQuantities" to InconsistentQuantities::class,
            "InvalidArgument" to InvalidArgument::class,
            "NoSuchPublicKey" to NoSuchPublicKey::class,
            "TooManyFieldLevelEncryptionEncryptionEntities" to TooManyFieldLevelEncryptionEncryptionEntities::class,
            "TooManyFieldLevelEncryptionFieldPatterns" to TooManyFieldLevelEncryptionFieldPatterns::class,
            "TooManyFieldLevelEncryptionProfiles" to TooManyFieldLevelEncryptionProfiles::class,
        ),
        CreateFunctionOperationDeserializer() to mapOf(
            "FunctionAlreadyExists" to FunctionAlreadyExists::class,
            "FunctionSizeLimitExceeded" to FunctionSizeLimitExceeded::class,
            "InvalidArgument" to InvalidArgument::class,
            "TooManyFunctions" to TooManyFunctions::class,
            "UnsupportedOperation" to UnsupportedOperation::class,
        ),
        CreateRealtimeLogConfigOperationDeserializer() to mapOf(
            "AccessDenied" to AccessDenied::class,
            "InvalidArgument" to InvalidArgument::class,
            "RealtimeLogConfigAlreadyExists" to RealtimeLogConfigAlreadyExists::class,
            "TooManyRealtimeLogConfigs" to TooManyRealtimeLogConfigs::class,
        ),
        GetCachePolicyConfigOperationDeserializer() to mapOf("AccessDenied" to AccessDenied::class, "NoSuchCachePolicy" to NoSuchCachePolicy::class),
        GetCachePolicyOperationDeserializer() to mapOf("AccessDenied" to AccessDenied::class, "NoSuchCachePolicy" to NoSuchCachePolicy::class),
        GetFieldLevelEncryptionConfigOperationDeserializer() to mapOf(
            "AccessDenied" to AccessDenied::class,
            "NoSuchFieldLevelEncryptionConfig" to NoSuchFieldLevelEncryptionConfig::class,
        ),
        GetFieldLevelEncryptionOperationDeserializer() to mapOf(
            "AccessDenied" to AccessDenied::class,
            "NoSuchFieldLevelEncryptionConfig" to NoSuchFieldLevelEncryptionConfig::class,
        ),
        GetFieldLevelEncryptionProfileOperationDeserializer() to mapOf(
            "AccessDenied" to AccessDenied::class,
            "NoSuchFieldLevelEncryptionProfile" to NoSuchFieldLevelEncryptionProfile::class,
        ),
        GetFunctionOperationDeserializer() to mapOf(
            "NoSuchFunctionExists" to NoSuchFunctionExists::class,
            "UnsupportedOperation" to UnsupportedOperation::class,
        ),
        GetMonitoringSubscriptionOperationDeserializer() to mapOf(
            "AccessDenied" to AccessDenied::class,
            "NoSuchDistribution" to NoSuchDistribution::class,
            "UnsupportedOperation" to UnsupportedOperation::class,
        ),
        GetOriginRequestPolicyConfigOperationDeserializer() to mapOf(
            "AccessDenied" to AccessDenied::class,
            "NoSuchOriginRequestPolicy" to NoSuchOriginRequestPolicy::class,
        ),
        GetOriginRequestPolicyOperationDeserializer() to mapOf(
            "AccessDenied" to AccessDenied::class,
            "NoSuchOriginRequestPolicy" to NoSuchOriginRequestPolicy::class,
        ),
        GetResponseHeadersPolicyConfigOperationDeserializer() to mapOf(
            "AccessDenied" to AccessDenied::class,
            "NoSuchResponseHeadersPolicy" to NoSuchResponseHeadersPolicy::class,
        ),
        GetResponseHeadersPolicyOperationDeserializer() to mapOf(
            "AccessDenied" to AccessDenied::class,
            "NoSuchResponseHeadersPolicy" to NoSuchResponseHeadersPolicy::class,
        ),
        ListCachePoliciesOperationDeserializer() to mapOf(
            "AccessDenied" to AccessDenied::class,
            "InvalidArgument" to InvalidArgument::class,
            "NoSuchCachePolicy" to NoSuchCachePolicy::class,
        ),
        ListCloudFrontOriginAccessIdentitiesOperationDeserializer() to mapOf("InvalidArgument" to InvalidArgument::class),
        ListConflictingAliasesOperationDeserializer() to mapOf(
            "InvalidArgument" to InvalidArgument::class,
            "NoSuchDistribution" to NoSuchDistribution::class,
        ),
        ListDistributionsByWebACLIdOperationDeserializer() to mapOf(
            "InvalidArgument" to InvalidArgument::class,
            "InvalidWebACLId" to InvalidWebAclId::class,
        ),
        ListDistributionsOperationDeserializer() to mapOf("InvalidArgument" to InvalidArgument::class),
        ListFieldLevelEncryptionConfigsOperationDeserializer() to mapOf("InvalidArgument" to InvalidArgument::class),
        ListFieldLevelEncryptionProfilesOperationDeserializer() to mapOf("InvalidArgument" to InvalidArgument::class),
        ListInvalidationsOperationDeserializer() to mapOf(
            "AccessDenied" to AccessDenied::class,
            "InvalidArgument" to InvalidArgument::class,
            "NoSuchDistribution" to NoSuchDistribution::class,
        ),
        ListKeyGroupsOperationDeserializer() to mapOf("InvalidArgument" to InvalidArgument::class),
        ListOriginRequestPoliciesOperationDeserializer() to mapOf(
            "AccessDenied" to AccessDenied::class,
            "InvalidArgument" to InvalidArgument::class,
            "NoSuchOriginRequestPolicy" to NoSuchOriginRequestPolicy::class,
        ),
        ListRealtimeLogConfigsOperationDeserializer() to mapOf(
            "AccessDenied" to AccessDenied::class,
            "InvalidArgument" to InvalidArgument::class,
            "NoSuchRealtimeLogConfig" to NoSuchRealtimeLogConfig::class,
        ),
    )

    @Test
    fun errorCodesGiveTheirExceptions() {
        // Each row's map is checked only against its own deserializer. A code such as
        // InvalidArgument appears under many operations and must give the same type in every one.
        for ((deserializer, codes) in operations) {
            // Adding ServiceUnavailable, which no row lists, checks the fallback: an unknown code
            // must give the plain CloudFrontException yet keep its message and metadata. Map plus
            // pair builds a new map, so the table is left unchanged; if a row ever listed this
            // code, the added pair would replace that entry.
            for ((code, type) in codes + ("ServiceUnavailable" to CloudFrontException::class)) {
                // The deserializer's class name plus the code labels every assertion, so a failure
                // points at one operation and one code.
                val case = "${deserializer::class.simpleName} $code"
                // assertFailsWith fails if nothing is thrown or if the throwable is not a
                // CloudFrontException or a subclass; otherwise it returns the exception.
                val ex = assertFailsWith<CloudFrontException>(case) { deserialize(deserializer, response(400, errorBody(code))) }
                // This exact-class check is stricter than assertFailsWith. A listed code must give
                // its own subclass, and the unlisted code must give the base class only.
                assertEquals(type, ex::class, case)
                // The message is expected to be the code plus " message", the same rule as for the
                // standalone error deserializers.
                assertEquals("$code message", ex.message, case)
                val attributes = ex.sdkErrorMetadata.attributes
                // Both values must reach the exception's metadata: the code exactly as sent in the
                // body, and the request id "req-1". Putting them in one list compares both in a
                // single assertion.
                assertEquals(listOf(code, "req-1"), listOf(attributes[ServiceErrorMetadata.ErrorCode], attributes[ServiceErrorMetadata.RequestId]), case)
            }
        }
    }

    @Test
    fun unreadableErrorBodies() {
        // The error map is ignored here, because every operation must treat an unreadable error
        // body the same way.
        for ((deserializer, _) in operations) {
            // Two bodies take the same path: text that is not XML at all, and no body. The null
            // also appears in the case label.
            for (body in listOf("Service Unavailable", null)) {
                val case = "${deserializer::class.simpleName} $body"
                // The status is 503 rather than 400, and the metadata check below expects that
                // status back.
                val ex = assertFailsWith<CloudFrontException>(case) { deserialize(deserializer, response(503, body)) }
                // With no readable error code, no subclass can be chosen, so only the base class
                // is accepted.
                assertEquals(CloudFrontException::class, ex::class, case)
                // The fixed message names the restXml protocol, not the body's content. The parse
                // failure itself must be kept as the cause, which the next line checks.
                assertEquals("Failed to parse response as 'restXml' error", ex.message, case)
                assertNotNull(ex.cause, case)
                // The raw HTTP response is kept under ProtocolResponse. Casting it to HttpResponse
                // and reading status 503 shows the exception still carries the original response
                // even though parsing failed.
                assertEquals(503, (ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse] as HttpResponse).status.value, case)
            }
        }
    }

    @Test
    fun successWithoutBody() {
        // A 200 with no body builds a response instead of failing on the missing payload.
        for ((deserializer, _) in operations) deserialize(deserializer, response(200, null))
    }
}
