// Stand-in for the maker's runtime (not fetched): only the members this client's files call,
// written from those calls.
package aws.smithy.kotlin.runtime.operation

/**
 * The context one operation runs in; the serializers and deserializers take it and read nothing
 * from it.
 */
public class ExecutionContext
