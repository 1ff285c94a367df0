// Stand-in for the NStack client's result type (dk.taltaren.nstack, not served here).
package dk.taltaren.nstack.kotlin.models

sealed class Result {
    object Success : Result()
    class Error(val error: Exception) : Result()
}
