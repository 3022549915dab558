// Stand-in for the client runtime's per-call context; the (de)serializers pass it on and never read it.
package aws.smithy.kotlin.runtime.client

/**
 * Carries no attributes in this stub, unlike the runtime's context.
 */
public class ExecutionContext
