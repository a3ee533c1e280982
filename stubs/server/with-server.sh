#!/bin/bash
# Usage: stubs/server/with-server.sh CMD...  runs setup, starts the stand-in server, runs CMD, stops the server; exits with CMD's code.
dir=$(cd "$(dirname "$0")" && pwd); root=$(cd "$dir/../.." && pwd)
"$dir/setup.sh" || exit 1
log=$root/target/server/server.log
(cd "$root" && exec java stubs/server/Server.java) > "$log" 2>&1 &
pid=$!
for _ in $(seq 1 300); do
    grep -q '^listening' "$log" && break
    kill -0 $pid 2>/dev/null || { cat "$log" >&2; exit 1; }
    sleep 0.1
done
grep -q '^listening' "$log" || { kill $pid; cat "$log" >&2; exit 1; }
"$@"
code=$?
kill $pid
wait $pid 2>/dev/null
exit $code
