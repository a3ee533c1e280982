#!/bin/bash
# Makes target/server/: the server's self-signed key store, a trust store with its certificate, a hosts file (idempotent).
set -e
root=$(cd "$(dirname "$0")/../.." && pwd); out=$root/target/server
mkdir -p "$out"
if [ ! -f "$out/server.p12" ]; then
    keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=media.example \
        -ext SAN=dns:media.example,dns:appdata.example -storetype PKCS12 -keystore "$out/server.p12" \
        -storepass changeit -keypass changeit >/dev/null 2>&1
    rm -f "$out/trust.jks"
fi
if [ ! -f "$out/trust.jks" ]; then
    keytool -exportcert -rfc -alias server -keystore "$out/server.p12" -storepass changeit -file "$out/server.crt" >/dev/null 2>&1
    keytool -importcert -noprompt -alias server -file "$out/server.crt" -keystore "$out/trust.jks" -storepass changeit >/dev/null 2>&1
fi
printf '127.0.0.1 localhost\n127.0.0.1 media.example appdata.example\n' > "$out/hosts"
