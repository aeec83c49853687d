package rpc

/** Stand-in for a gRPC connection's callback type. */
interface Connection {
    interface Listener
}
