package async

import java.util.concurrent.CompletableFuture

/** Stand-in for CameraX's chained future. */
class ChainedFuture<T> : CompletableFuture<T>()
