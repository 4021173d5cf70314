#!/bin/bash
# Builds the client, starts the stand-in game server on 127.0.0.1 and opens the MicroEmulator
# window with GameMidlet, pointed at that server. PORT chooses the port (default 9999).
set -e
cd "$(dirname "$0")"
PORT=${PORT:-9999}
mvn -q -DskipTests package dependency:copy-dependencies -DincludeScope=provided -DoutputDirectory=target/lib
java -cp target/classes server.GameServer "$PORT" &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
java -Dserver.url=socket://127.0.0.1:$PORT -cp target/lib/microemulator-2.0.4.jar:target/classes \
	org.microemu.app.Main --impl device.Bearers "$@" unnamed.GameMidlet
