#!/usr/bin/env python3
"""Stand-in for the firm's case server, for runs and tests: HTTPS, data from data.json, state in memory.

Usage: server.py --cert CERT --key KEY [--host 127.0.0.1] [--port 443] [--data data.json]
(or env SERVER_CERT, SERVER_KEY, SERVER_HOST, SERVER_PORT, SERVER_DATA; SERVER_LOG=1 logs requests).
"""
import argparse
import json
import os
import re
import secrets
import ssl
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

PREFIX = "/api/manager/"
PAGE_SIZE = 20


class Store:
    def __init__(self, path):
        with open(path, encoding="utf-8") as f:
            data = json.load(f)
        self.users = {u["email"].lower(): dict(u) for u in data["users"]}
        # Newest open_date first; ties keep the file order.
        self.cases = {kind: sorted(data[kind], key=lambda c: c["open_date"], reverse=True)
                      for kind in ("loan", "snp")}
        self.tokens = {}
        self.lock = threading.Lock()

    def login(self, email, password):
        user = self.users.get(email.strip().lower())
        if user is None or user["password"] != password:
            return None
        token = secrets.token_hex(32)
        with self.lock:
            self.tokens[token] = user
        return token


def page_json(cases, page, size):
    total = len(cases)
    pages = (total + size - 1) // size
    start = (page - 1) * size
    return {"total_records": total, "total_pages": pages, "current_page": page,
            "data": cases[start:start + size] if page >= 1 else []}


def matches(case, q):
    names = [p["name"] for key in ("purchasers", "borrowers", "vendors") for p in case.get(key, [])]
    return any(q in s.lower() for s in [case["ref_no"]] + names)


class Server(ThreadingHTTPServer):
    daemon_threads = True

    def handle_error(self, request, client_address):
        if os.environ.get("SERVER_LOG"):
            super().handle_error(request, client_address)


class Handler(BaseHTTPRequestHandler):
    store = None
    tls = None
    protocol_version = "HTTP/1.1"
    timeout = 30

    def setup(self):
        # The TLS handshake runs here, in the request's own thread, so a slow client holds up no one.
        self.request.settimeout(self.timeout)
        self.request = self.tls.wrap_socket(self.request, server_side=True)
        super().setup()

    def finish(self):
        try:
            super().finish()
        finally:
            self.request.close()

    def log_message(self, fmt, *args):
        if os.environ.get("SERVER_LOG"):
            super().log_message(fmt, *args)

    def send(self, status, body):
        raw = json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)

    def form(self):
        length = int(self.headers.get("Content-Length") or 0)
        text = self.rfile.read(length).decode("utf-8") if length else ""
        return {k: v[0] for k, v in parse_qs(text, keep_blank_values=True).items()}

    def user(self):
        auth = self.headers.get("Authorization", "")
        if auth[:7].lower() != "bearer ":
            return None
        return self.store.tokens.get(auth[7:].strip())

    def do_GET(self):
        self.handle_request("GET")

    def do_POST(self):
        self.handle_request("POST")

    def handle_request(self, method):
        url = urlsplit(self.path)
        path = url.path[len(PREFIX):] if url.path.startswith(PREFIX) else None
        form = self.form() if method == "POST" else {}
        s = self.store
        if method == "POST" and path == "login":
            token = s.login(form.get("email", ""), form.get("password", ""))
            if token is None:
                return self.send(401, {"message": "These credentials do not match our records."})
            return self.send(200, {"access_token": token, "refresh_token": secrets.token_hex(32),
                                   "expires_in": "3600", "token_type": "Bearer"})
        if method == "POST" and path == "password/reset":
            email = form.get("email", "").strip()
            if email.lower() in s.users:
                return self.send(200, {"success": True,
                                       "message": "A password reset link has been sent to %s." % email})
            return self.send(200, {"success": False,
                                   "message": "No account uses the email %s." % email})
        route = re.fullmatch(r"v3/(?:account/(profile|password/change)|(loan|snp)/(?:page/(\d+)|(search)))",
                             path or "")
        if route is None or (method == "POST") != (route.group(1) == "password/change"):
            return self.send(404, {"message": "Not found."})
        user = self.user()
        if user is None:
            return self.send(401, {"message": "Unauthenticated."})
        action, kind, page, search = route.groups()
        if action == "profile":
            return self.send(200, {"name": user["name"], "email": user["email"],
                                   "is_suspended": 1 if user["suspended"] else 0})
        if action == "password/change":
            password = form.get("password", "")
            if not password:
                return self.send(200, {"success": False})
            with s.lock:
                user["password"] = password
            return self.send(200, {"success": True})
        if search:
            q = parse_qs(url.query).get("query", [""])[0].strip().lower()
            found = [c for c in s.cases[kind] if matches(c, q)]
            return self.send(200, page_json(found, 1, max(len(found), 1)))
        return self.send(200, page_json(s.cases[kind], int(page), PAGE_SIZE))


def main():
    here = os.path.dirname(os.path.abspath(__file__))
    env = os.environ.get
    ap = argparse.ArgumentParser(description="Stand-in for the firm's case server.")
    ap.add_argument("--host", default=env("SERVER_HOST", "127.0.0.1"))
    ap.add_argument("--port", type=int, default=int(env("SERVER_PORT", "443")))
    ap.add_argument("--cert", default=env("SERVER_CERT"))
    ap.add_argument("--key", default=env("SERVER_KEY"))
    ap.add_argument("--data", default=env("SERVER_DATA", os.path.join(here, "data.json")))
    args = ap.parse_args()
    if not args.cert or not args.key:
        ap.error("--cert and --key are required")
    Handler.store = Store(args.data)
    Handler.tls = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    Handler.tls.load_cert_chain(args.cert, args.key)
    server = Server((args.host, args.port), Handler)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()
    return 0


if __name__ == "__main__":
    sys.exit(main())
