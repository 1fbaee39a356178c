#!/usr/bin/env bash
# Runs a command with the server stand-in (stubs/server/server.py) up on 127.0.0.1:443
# (SERVER_HOST/SERVER_PORT change that).
# Usage, from the project root: bash stubs/server/serve.sh <command...>
set -u
dir=target/server
mkdir -p "$dir"
if [ ! -f "$dir/truststore.p12" ]; then
    san=$(awk '!/^#/ {for (i = 2; i <= NF; i++) print "DNS:" $i}' stubs/server/hosts | sort -u | paste -sd, -)
    openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/CN=server stand-in" \
        -addext "subjectAltName=$san,IP:127.0.0.1" -keyout "$dir/key.pem" -out "$dir/cert.pem" 2>/dev/null &&
    keytool -importcert -noprompt -alias server -file "$dir/cert.pem" -keystore "$dir/truststore.p12" \
        -storetype PKCS12 -storepass changeit >/dev/null 2>&1 ||
        { echo "serve.sh: could not make the certificate" >&2; rm -f "$dir/truststore.p12"; exit 1; }
fi
python3 stubs/server/server.py --cert "$dir/cert.pem" --key "$dir/key.pem" &
pid=$!
trap 'kill $pid 2>/dev/null; wait $pid 2>/dev/null' EXIT
trap 'exit 130' INT TERM
for _ in $(seq 100); do
    kill -0 $pid 2>/dev/null || { echo "serve.sh: server did not start" >&2; exit 1; }
    python3 -c 'import os, socket; socket.create_connection((os.environ.get("SERVER_HOST", "127.0.0.1"), int(os.environ.get("SERVER_PORT", 443))), 1).close()' 2>/dev/null && break
    sleep 0.1
done
"$@"
